package com.jalrifen.ground;

/**
 * Ids of the data binding variables used in this module.
 */
public class BR {

    /**
     * Id 0 is reserved for _all; each variable below has its own id.
     */
    public static final int _all = 0x00;
    public static final int clickListener = 0x01;
    public static final int info = 0x02;
    public static final int localImage = 0x03;
    public static final int networkImage = 0x04;
    public static final int radius = 0x05;
}
