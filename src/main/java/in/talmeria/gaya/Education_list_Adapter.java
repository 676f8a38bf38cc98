/*
 * Turns a list of Historical_item into ListView rows. getCount and getItem read the list, which is
 * kept by reference and not copied. getView fills the list_item layout's headlines and pub_date
 * texts from one item's headline and pubDate. Item ids are simply the positions.
 */
package in.talmeria.gaya;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class Education_list_Adapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<Historical_item> data;

    public Education_list_Adapter(Context context, ArrayList<Historical_item> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is offered. A recycled row already holds both
        // TextViews, so only their texts are reset below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        Historical_item item = data.get(position);
        ((TextView) convertView.findViewById(R.id.headlines)).setText(item.getHeadline());
        ((TextView) convertView.findViewById(R.id.pub_date)).setText(item.getPubDate());
        return convertView;
    }
}
