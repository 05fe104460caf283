/*
 * Backs a grid in which each position shows icons[position] beside names[position]. getView reuses
 * a recycled row when one is passed and inflates item_all only otherwise, then sets both the icon
 * and the text every time, so a reused row never keeps an earlier item's picture or name.
 */
package com.ixdelia.wizard.adap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelia.wizard.R;

/**
 * Grid adapter: one icon and one name per item. The count is the number of names.
 */
public class AllAdapter extends BaseAdapter {
    /**
     * Read in step with names by position, so it must have at least names.length entries or
     * getView throws for the later positions.
     */
    int[] icons;
    String[] names;
    LayoutInflater inflater;

    public AllAdapter(int[] icons, Context context, String[] names) {
        this.icons = icons;
        this.names = names;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_all, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.im_item)).setImageResource(icons[position]);
        ((TextView) convertView.findViewById(R.id.tv_item)).setText(names[position]);
        return convertView;
    }
}
