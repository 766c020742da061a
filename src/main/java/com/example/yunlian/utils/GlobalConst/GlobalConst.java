/*
 * Holds two public string constants, FROMSEACH and SEACHHISTROY, shared by reference.
 */
package com.example.yunlian.utils.GlobalConst;

public class GlobalConst {
    public static final String FROMSEACH = "FROMSEACH";

    public static final String SEACHHISTROY = "seachHistory";
}
