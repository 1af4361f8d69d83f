/*
 * Plain holder for one news channel's id, rank, name, URL, tag, icon bitmap and favourite flag,
 * with empty, null or false defaults.
 */
package dev.andro.video.muteaudio.exit;

import android.graphics.Bitmap;

public class AllChannelsData {
	public int row_id = 0;
	public String news_channel_id = "";
	public String news_channel_rank = "";// rank in the list
	public String news_channel_name = "";// news_channel Name 
	public String news_channel_url = "";
	public String news_channel_tag = "";
	public Bitmap news_channel_icon = null;
	public boolean is_favourite = false;
}
