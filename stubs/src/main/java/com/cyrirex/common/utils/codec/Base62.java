package com.cyrirex.common.utils.codec;

/**
 * Stand-in for the maker's shared codec library: writes a non-negative number in base 62
 * (0-9, a-z, A-Z), padded on the left with '0' to the given width.
 */
public class Base62 {

    private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public static String toBase62(long number, int width) {
        StringBuilder sb = new StringBuilder();
        do {
            sb.append(DIGITS.charAt((int) (number % 62)));
            number /= 62;
        } while (number > 0);
        while (sb.length() < width) {
            sb.append('0');
        }
        return sb.reverse().toString();
    }
}
