/*
 * Fetches the game list from the configured server and prints one line per game for every list in
 * the returned map, giving the list's key and the game's id, title, game URL, icon path and
 * orientation. It runs under Robolectric as a JUnit test but asserts nothing, so it passes
 * whenever the request and printing do not throw.
 */
package h5game.com.gamebox;

import h5game.com.gamebox.Http.HttpGetImages;
import h5game.com.gamebox.Http.HttpURL;
import h5game.com.gamebox.Model.GameItem;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The library's example: prints the game list from the server at -Dgamelist.url (default HttpURL.IMAGES_URL).
 * Run with: mvn test -Dtest=GameListExample -Dgamelist.url=...
 */
@RunWith(RobolectricTestRunner.class)
public class GameListExample {
    @Test
    public void printGameList() throws Exception {
        String url = System.getProperty("gamelist.url", HttpURL.IMAGES_URL);
        Map<String, ArrayList> lists = new HttpGetImages().getRequest(url);
        for (Map.Entry<String, ArrayList> list : lists.entrySet()) {
            for (Object item : list.getValue()) {
                // The map's lists are raw, so each entry is cast here; anything other than a
                // GameItem would throw ClassCastException and fail the run.
                GameItem game = (GameItem) item;
                // A game held in both the "hot" and "new" lists is printed twice, once under each
                // key.
                System.out.println(list.getKey() + " " + game.gameId + " " + game.gameTitle + " " + game.gameUrl
                        + " " + game.gameIconPath + " landscape=" + game.isLandscape);
            }
        }
    }
}
