/*
 * Array adapter for Country items that shows each country's long name in a platform spinner
 * dropdown row and gives access to the list it was built with.
 */
package com.application.aware.safetylink.preferences.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.application.aware.safetylink.tables.Country;

import java.util.List;

public class CustomCountryAdapter extends ArrayAdapter<Country> {

    private List<Country> objects;

    public CustomCountryAdapter(Context context, int resource, List<Country> objects) {
        super(context, resource, objects);
        this.objects = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Text is set only when a new row is inflated here. A non-null convertView is returned
        // unchanged, and a null item leaves the new row's text unset.
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);

            Country country = getItem(position);
            if(country != null) {
                CheckedTextView item = (CheckedTextView) convertView.findViewById(android.R.id.text1);
                item.setText(country.getLongName());
            }
        }
        return convertView;
    }

    /**
     * Returns the list passed to the constructor, not a copy.
     */
    public List<Country> getItems() {
        return objects;
    }
}
