package com.torlario.gqsla;

/**
 * The app's property ids. They are the 36 ids com.valmetia.imemodule.BR already holds (the same
 * names and values as the app mapper's InnerBrLookup), so this class takes them from there.
 */
public class BR extends com.valmetia.imemodule.BR {
}
