/*
 * A name for Education_list_Adapter with no changes; rows come from each item's headline and
 * pubDate.
 */
package in.talmeria.gaya;

import android.content.Context;

import java.util.ArrayList;

public class Hospital_list_Adapter extends Education_list_Adapter {

    public Hospital_list_Adapter(Context context, ArrayList<Historical_item> data) {
        super(context, data);
    }
}
