package com.torlario.gqsla.extend

/** The index of the first digit, or -1. */
fun String.firstDigit(): Int = indexOfFirst { it.isDigit() }

/** The index of the last digit, or -1. */
fun String.lastDigit(): Int = indexOfLast { it.isDigit() }
