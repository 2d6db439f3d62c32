/*
 * Shared static settings: two page sizes and two accuracy values, which default to zero.
 */
package com.alvivex.client.common;

public class Parameters {
	public static int PAGE_SIZE = 25;
	public static int PAGE_SIZE_N = 50;

	public static int GPS_ACCURACY;
	public static int NETWORK_ACCURACY;
}
