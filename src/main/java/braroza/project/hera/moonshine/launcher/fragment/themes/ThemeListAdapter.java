/*
 * Shows a list of two-line rows, taking the first line of row n from itemname[n] and the second
 * line from description[n].
 */
package braroza.project.hera.moonshine.launcher.fragment.themes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.R;

public final class ThemeListAdapter extends ArrayAdapter {
	private final Context context;
	private final String[] firstLines;
	private final String[] secondLines;

	public ThemeListAdapter(Context context, String[] itemname, String[] description) {
		// The superclass receives itemname as its data, so the row count follows that array;
		// description needs at least as many entries, or getView throws
		// ArrayIndexOutOfBoundsException.
		super(context, R.layout.fragment_settings_list_item, itemname);
		this.context = context;
		this.firstLines = itemname;
		this.secondLines = description;
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call and convertView is not used; passing false leaves
		// attaching the row to parent to the list itself.
		View rowView = inflater.inflate(R.layout.fragment_settings_list_item, parent, false);

        if (rowView != null) {
            TextView firstLine = (TextView) rowView.findViewById(R.id.firstLine);
            TextView secondLine = (TextView) rowView.findViewById(R.id.secondLine);

            firstLine.setText(firstLines[position]);
            secondLine.setText(secondLines[position]); 
        }
		return rowView;
	}
}
