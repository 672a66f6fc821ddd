/*
 * Holds fixed server URLs; HEARD_URL is the prefix HttpGetImages adds to relative paths.
 */
package h5game.com.gamebox.Http;

public class HttpURL {

	private static String office = "http://h5host.example";
	public static final String HEARD_URL = office + "/h5game/game";
	public static final String IMAGES_URL = office + "/h5game/index.php?m=API&c=DataManager&a=gamelist";

}
