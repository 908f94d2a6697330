package com.dalleren.kkvpd;

/** An empty resource class in the application's package. */
public final class R
{
}
