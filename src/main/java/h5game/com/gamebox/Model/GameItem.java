/*
 * Serializable record for one list entry, either a game or a coming-soon placeholder, told apart
 * by the value set through setType. HttpGetImages fills the string fields straight from JSON,
 * keeping numeric flags such as gameIsNew as text.
 */
package h5game.com.gamebox.Model;

import android.widget.ImageView;

import java.io.Serializable;

public class GameItem implements Serializable
{
    public static final int TYPE_GAME = 0;
    public static final int TYPE_COMING_SOON = 1;
    /**
     * Equals the number of type constants above it.
     */
    public static final int TYPE_COUNT = 2;
    private int type;
    public String comingsoonTitle;

    public String gameId;
    public String gameIconPath;
    public String gameBackPath;
    public String gameTitle;
    public String gameContent;
    public String gamePlayerNum;
    public String gameUrl;
    public String gameIsNew;
    public String gameIsShow;
    public boolean isLandscape;
    public ImageView imageView;
    public String imageViewString;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
