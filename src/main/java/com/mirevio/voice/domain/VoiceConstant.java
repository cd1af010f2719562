/*
 * Holds the app ID that the ReadContent constructor requires to be set.
 */
package com.mirevio.voice.domain;

public class VoiceConstant{
	/**App的ID号，使用前需要赋值*/
	public static String APPID = null;

}
