/*
 * Shows a titled list of strings in a dialog and hands the tapped string to a listener before
 * closing. Callers must set titles, items and the listener before the view is created, because
 * onCreateView passes the items to a ChooseDialogAdapter and applies the titles only once. The
 * fragment handles both list taps and the back button itself, and each of them dismisses the
 * dialog.
 */
package com.selbero.customer.views.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.views.adapter.ChooseDialogAdapter;

import java.util.ArrayList;

public class ChooseDialogFragment extends BaseDialogFragment implements AdapterView.OnItemClickListener {
    public static final String TAG = ChooseDialogFragment.class.getSimpleName();

    private ImageButton backButton;
    private ListView listView;
    private TextView titleText;
    private TextView subtitleText;
    private ChooseDialogAdapter adapter;
    // parameters to pass to the dialog
    private String title;
    private String subtitle;
    /**
     * The same list backs the adapter and onItemClick, so a list position indexes it directly. It
     * must be set before onCreateView runs.
     */
    private ArrayList<String> items;
    // item chosen listener
    private OnItemChosenListener listener;

    public static ChooseDialogFragment newInstance() {
        return new ChooseDialogFragment();
    }

    public interface OnItemChosenListener {
        void onItemChosen(String item);
    }

    public ChooseDialogFragment() {
    }

    public void setListener(OnItemChosenListener listener) {
        this.listener = listener;
    }

    public void setTitles(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chooseDialog_backBtn:
                dismiss();
                break;
            default:
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_choose_dialog, container, true);

        backButton = (ImageButton) view.findViewById(R.id.chooseDialog_backBtn);
        titleText = (TextView) view.findViewById(R.id.chooseDialog_title);
        subtitleText = (TextView) view.findViewById(R.id.chooseDialog_title1);
        listView = (ListView) view.findViewById(R.id.chooseDialog_listView);
        adapter = new ChooseDialogAdapter(getActivity());
        // The adapter receives this list as it stands when the view is created, so a later
        // setItems does not reach it.
        adapter.setItems(items);
        listView.setAdapter(adapter);

        // A null or empty title or subtitle leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }

        if (!TextUtils.isEmpty(subtitle)) {
            subtitleText.setText(subtitle);
        }

        listView.setOnItemClickListener(this);

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            // The position maps straight to items because the adapter was built from this same
            // list.
            listener.onItemChosen(items.get(position));
        }

        // Dismisses even when no listener is set, so any row tap closes the dialog.
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // Lets a back press or an outside tap cancel this dialog.
        setCancelable(true);
        backButton.setOnClickListener(this);
    }
}
