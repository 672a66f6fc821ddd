/*
 * Fetches a game list over HTTP and turns the JSON "result" array of the response into GameItem
 * objects. getRequest puts every item in a "hot" list sorted by descending numeric id, and puts
 * only items flagged new in a "new" list that keeps response order. run only returns the raw body
 * text. Both methods use execute, so they block the calling thread until the response arrives, and
 * network errors surface as IOException.
 */
package h5game.com.gamebox.Http;

import android.util.Log;

import h5game.com.gamebox.Model.GameItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpGetImages {
    private final OkHttpClient m_client = new OkHttpClient();

    /**
     * Reads the whole response body into memory and returns it unparsed.
     */
    public String run(String url) throws IOException
    {
        Request request = new Request.Builder().url(url).build();
        Response response = m_client.newCall(request).execute();
        return response.body().string();
    }

    public Map<String, ArrayList> getRequest(String url) throws IOException
    {
        Request request = new Request.Builder().url(url).build();
        Response response = m_client.newCall(request).execute();

        // Subtracting lhs from rhs gives descending order: for ids "7" and "12", 12 - 7 = 5 is
        // positive, so "12" sorts first; a non-numeric id throws NumberFormatException.
        Comparator<GameItem> comp = new Comparator<GameItem>() {

            @Override
            public int compare(GameItem lhs, GameItem rhs) {
                return Integer.parseInt(rhs.gameId) - Integer.parseInt(lhs.gameId);
            }
        };

        ArrayList<GameItem> hotGamesArrayList = new ArrayList<GameItem>();
        ArrayList<GameItem> newGamesArrayList = new ArrayList<GameItem>();

        // If parsing throws JSONException, the catch only prints it, so callers get this map still
        // empty rather than an exception.
        Map<String, ArrayList> result = new HashMap<String, ArrayList>();

        String responseString = response.body().string();
        try
        {
            JSONObject jsonObject = new JSONObject(responseString);

            JSONArray jsonArray = jsonObject.getJSONArray("result");

            // Any missing key or mistyped value in one item aborts the whole loop, so no partial
            // lists are stored.
            for (int i = 0 ; i < jsonArray.length() ; ++i)
            {
                GameItem gameItem = new GameItem();
                gameItem.setType(GameItem.TYPE_GAME);
                JSONObject item = jsonArray.getJSONObject(i);
                gameItem.gameId = item.getString("game_id");
                gameItem.gameTitle = item.getString("game_title");
                gameItem.gameContent = item.getString("game_description");

                gameItem.gamePlayerNum = item.getString("game_player_num");
                gameItem.gameIsNew = item.getString("game_is_new");
                gameItem.gameUrl = item.getString("game_url");
                gameItem.gameIsShow = item.getString("game_is_show");

                // Icon and background paths are always treated as relative and prefixed.
                gameItem.gameIconPath = HttpURL.HEARD_URL + item.getString("game_icon_path");
                gameItem.gameBackPath = HttpURL.HEARD_URL + item.getString("game_back_path");

                // Only URLs containing no scheme are prefixed: "/x/index.html" becomes HEARD_URL +
                // "/x/index.html", while an absolute URL is kept as is.
                if(!gameItem.gameUrl.contains("http://") && !gameItem.gameUrl.contains("https://")) {
                    gameItem.gameUrl = HttpURL.HEARD_URL + item.getString("game_url");
                }

                // Any positive orientation marks the game landscape; zero or negative leaves the
                // default false.
                int gameOrientation = item.getInt("game_orientation");
                if (gameOrientation > 0) {
                    gameItem.isLandscape = true;
                }
                Log.d("gameUrl", gameItem.gameUrl);

                hotGamesArrayList.add(gameItem);
                // Only the value 1 counts as new, and the same object is shared with the hot list.
                if (Integer.parseInt(gameItem.gameIsNew) == 1)
                {
                    newGamesArrayList.add(gameItem);
                }

            }

            //倒序排列
            Collections.sort(hotGamesArrayList, comp);

            // Sorting happened just before, so only the hot list is reordered.
            result.put("hot", hotGamesArrayList);
            result.put("new", newGamesArrayList);
        }catch (JSONException ex) {
            ex.printStackTrace();
        }

        return result;
    }


    private void sortList()
    {


    }
}
