/*
 * Tests HttpGetImages against a MockWebServer: each test enqueues a canned response, points the
 * client at the server's URL, and checks either the raw body or the parsed map. game() builds one
 * game's JSON, getRequest() wraps the games in a {"result":[...]} body and fetches it, and ids()
 * reduces the parsed items to their ids so that list order can be compared.
 */
package h5game.com.gamebox.Http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import h5game.com.gamebox.Model.GameItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpGetImagesTest {
    /**
     * The rule starts a fresh server for each test and shuts it down afterwards, so queued
     * responses never leak between tests.
     */
    @Rule
    public MockWebServer server = new MockWebServer();

    /**
     * Every field is a JSON string except game_orientation, which is a bare number; the title,
     * icon and back paths are derived from the id, e.g. id "2" gives "T2", "/i2.png" and
     * "/b2.png".
     */
    private static String game(String id, String isNew, String url, int orientation) {
        return "{\"game_id\":\"" + id + "\",\"game_title\":\"T" + id + "\",\"game_description\":\"d\","
                + "\"game_player_num\":\"5\",\"game_is_new\":\"" + isNew + "\",\"game_url\":\"" + url + "\","
                + "\"game_is_show\":\"1\",\"game_icon_path\":\"/i" + id + ".png\",\"game_back_path\":\"/b" + id
                + ".png\",\"game_orientation\":" + orientation + "}";
    }

    private Map<String, ArrayList> getRequest(String... games) throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":[" + String.join(",", games) + "]}"));
        return new HttpGetImages().getRequest(server.url("/gamelist").toString());
    }

    private static List<String> ids(List<GameItem> items) {
        List<String> ids = new ArrayList<>();
        for (GameItem item : items) {
            ids.add(item.gameId);
        }
        return ids;
    }

    @Test
    public void runReturnsBody() throws Exception {
        server.enqueue(new MockResponse().setBody("hello"));
        assertEquals("hello", new HttpGetImages().run(server.url("/").toString()));
    }

    @Test
    public void getRequestSplitsHotAndNew() throws Exception {
        // Three games: id 2 (new, relative URL, orientation 1), id 10 (not new, http URL,
        // orientation 0) and id 9 (new, https URL, orientation -1).
        Map<String, ArrayList> result = getRequest(game("2", "1", "/g2", 1),
                game("10", "0", "http://other.example/g10", 0), game("9", "1", "https://other.example/g9", -1));
        List<GameItem> hot = result.get("hot");
        // Hot order 10, 9, 2 is numeric descending; a string sort would put 9 first and 10 last.
        // The new list keeps only game_is_new "1", in input order.
        assertEquals(Arrays.asList("10", "9", "2"), ids(hot));
        assertEquals(Arrays.asList("2", "9"), ids(result.get("new")));

        GameItem two = hot.get(2);
        // Relative paths get HttpURL.HEARD_URL prefixed, while absolute http and https URLs are
        // kept unchanged.
        assertEquals(HttpURL.HEARD_URL + "/i2.png", two.gameIconPath);
        assertEquals(HttpURL.HEARD_URL + "/b2.png", two.gameBackPath);
        assertEquals(HttpURL.HEARD_URL + "/g2", two.gameUrl);
        assertEquals("http://other.example/g10", hot.get(0).gameUrl);
        assertEquals("https://other.example/g9", hot.get(1).gameUrl);
        // Only orientation 1 counts as landscape; 0 and -1 both do not.
        assertTrue(two.isLandscape);
        assertFalse(hot.get(0).isLandscape);
        assertFalse(hot.get(1).isLandscape);
    }

    @Test
    public void getRequestWithMissingFieldReturnsEmptyMap() throws Exception {
        // Dropping a single required field makes the whole response parse to an empty map, not to
        // a list without that game.
        String game = game("1", "1", "/g1", 1).replace(",\"game_orientation\":1", "");
        assertTrue(getRequest(game).isEmpty());
    }
}
