/*
 * An array adapter that shows items of any type as text; the hazard tab uses it for its duration
 * spinner.
 */
package com.application.aware.safetylink.main.tabs.hazard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Every row reuses one simple_spinner_dropdown_item view, bound to the text of its item.
 */
public class CustomSimpleAdapter<T> extends ArrayAdapter<T> {

    private List<T> objects;

    public CustomSimpleAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
        this.objects = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The layout id passed to the constructor is not used for rows. Inflating against
            // parent with attachToRoot false applies the parent's layout params while leaving the
            // adapter view to add the row. A recycled convertView is reused as it is and cast to
            // TextView.
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        ((TextView) convertView).setText(String.valueOf(getItem(position)));
        return convertView;
    }

    /**
     * Returns the same list reference that was given to the constructor.
     */
    public List getItems() {
        return objects;
    }
}
