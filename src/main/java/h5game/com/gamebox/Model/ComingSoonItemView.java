/*
 * Plain holder for a coming-soon entry's background, icon and title views.
 */
package h5game.com.gamebox.Model;

import android.widget.ImageView;
import android.widget.TextView;

public class ComingSoonItemView {
    public ImageView bgImageView;
    public ImageView iconImageView;
    public TextView title;
}
