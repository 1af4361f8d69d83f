/*
 * Holds one app's name, package name and icon URL as strings.
 */
package dev.andro.video.muteaudio.exit;

public class ExitAppLeftClass {
	public String app_name = "";
	public String app_pakage_name = "";
	public String app_icon_url = "";
}
