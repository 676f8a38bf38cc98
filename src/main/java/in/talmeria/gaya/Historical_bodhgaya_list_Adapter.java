/*
 * Only forwards to Education_list_Adapter, so its rows show each item's headline and pubDate.
 */
package in.talmeria.gaya;

import android.content.Context;

import java.util.ArrayList;

public class Historical_bodhgaya_list_Adapter extends Education_list_Adapter {

    public Historical_bodhgaya_list_Adapter(Context context, ArrayList<Historical_item> data) {
        super(context, data);
    }
}
