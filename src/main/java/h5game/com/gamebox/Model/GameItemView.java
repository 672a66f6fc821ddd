/*
 * Plain holder for a game entry's background, icon and title views.
 */
package h5game.com.gamebox.Model;

import android.widget.ImageView;
import android.widget.TextView;

public class GameItemView {
    public ImageView bgImageView;
    public ImageView iconImageView;
    public TextView title;
}
