/*
 * Renders a list of ViewInfo entries as read-only rows appended to a caller-supplied LinearLayout,
 * choosing the row layout from the entry's numeric column type. Both public methods follow the
 * same flow: hide the parent for an empty list, otherwise show it and inflate one row per entry
 * whose type is recognised. Types 1–3 and 5–11 become a title/value row whose value joins the
 * entry's values. Type 4 becomes a title over a stack of one text item per value. The colon
 * variant differs only in its layouts and in appending ": " to each title.
 */
package com.selbero.customer.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.entity.writeinfo.ViewInfo;
import com.selbero.customer.entity.writeinfo.ViewValue;

import java.util.ArrayList;
import java.util.List;

/****
 * 显示律师信息的基本View组成
 * 
 *
 */

public class ShowLawyerViewHelper {
	
	/**
	 * Shared instance created lazily by getInstance; the public constructor still allows separate
	 * instances, and no instance holds any state.
	 */
	public static ShowLawyerViewHelper instance = null;
	
	public ShowLawyerViewHelper()
	{
		
	}
	
	public static ShowLawyerViewHelper getInstance()
	{
		if(instance == null)
			instance = new ShowLawyerViewHelper();
		return instance;
	}
	
	/**
	 * Rows are appended to parentLayout without removing its existing children, so calling again
	 * on the same layout adds a second set of rows. An empty list only hides the layout and leaves
	 * any old rows in place.
	 */
	public void showInfos(final Context context,List<ViewInfo> lists,LinearLayout parentLayout)
	{
		if(lists == null || lists.size() == 0) {
			parentLayout.setVisibility(View.GONE);
			return;
		}
		parentLayout.setVisibility(View.VISIBLE);
		
		LayoutInflater inflater = LayoutInflater.from(context);
		
		for(int i = 0 ; i < lists.size(); i++) {
			
			ViewInfo info = lists.get(i);
			int type = -1;
			// A null or non-numeric colType leaves type at -1, which falls to the default branch
			// and produces no row.
			try {
				type = Integer.parseInt(info.colType);
			} catch(Exception e) {} 
			switch(type) {
			case 1 :
			case 2 :
			case 3 :
			case 5 :
			case 6 : 
			case 7 :
			case 8 :
			case 9 : 
			case 10 :
			case 11 : {
				
				View itemView = inflater.inflate(R.layout.item_writeinfo_type6 ,null);
				TextView t_value = (TextView) itemView.findViewById(R.id.writeInfoType6_value);
				TextView t_title = (TextView) itemView.findViewById(R.id.writeInfoType6_title);
				
				t_title.setText(info.colName);
				
				String s_result = "";
				
				ArrayList<ViewValue> values = info.values;
				// Only the first element is null-checked. Values are joined with no separator,
				// e.g. values "A","B" give "AB", while type 10 stops after the first value and
				// shows "A".
				if(values != null && values.size() != 0 && values.get(0) != null)
					for(int indexValue = 0 ; indexValue < values.size();indexValue++) {
						s_result += values.get(indexValue).value;
						if(type == 10)
							break;
					}
				t_value.setText(s_result);
				
				parentLayout.addView(itemView);
				break;
			}
			case 4 : {
				
				View itemView = inflater.inflate(R.layout.item_writeinfo_type7 ,null);
				LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.writeInfoType7_layout);
				TextView t_title = (TextView) itemView.findViewById(R.id.writeInfoType7_title);
				t_title.setText(info.colName);
				// Clears any children the inflated layout already contains, so it holds only the
				// value items added below.
				layout.removeAllViews();
				
				ArrayList<ViewValue> values = info.values;
				
				if(values != null && values.size() != 0 && values.get(0) != null) {
					
					for(int indexValue = 0 ; indexValue < values.size(); indexValue++) {
						
						// One text item per value, in list order; with no values the layout stays
						// empty but the titled row is still added.
						View sub_View = inflater.inflate(R.layout.view_custom_text_check, null);
						TextView t = (TextView) sub_View.findViewById(R.id.view_textCheck_text);
						t.setText(values.get(indexValue).value);
						layout.addView(sub_View);
					}
				}
				
				parentLayout.addView(itemView);
				break;
			}
			// Unknown types, including the -1 from a failed parse, are skipped without adding
			// anything.
			default :  {
				break;
			}
			} 
			
		}
	}
	
	/**
	 * Uses the same type dispatch as showInfos, but with the type8/type9 layouts and titles
	 * followed by ": "; any change to the type rules has to be made in both methods.
	 */
	public void showInfosWithColon(final Context context,List<ViewInfo> lists,LinearLayout parentLayout)
	{
		if(lists == null || lists.size() == 0) {
			parentLayout.setVisibility(View.GONE);
			return;
		}
		parentLayout.setVisibility(View.VISIBLE);
		
		LayoutInflater inflater = LayoutInflater.from(context);
		
		for(int i = 0 ; i < lists.size(); i++) {
			
			ViewInfo info = lists.get(i);
			int type = -1;
			try {
				type = Integer.parseInt(info.colType);
			} catch(Exception e) {} 
			switch(type) {
			case 1 :
			case 2 :
			case 3 :
			case 5 :
			case 6 : 
			case 7 :
			case 8 :
			case 9 : 
			case 10 :
			case 11 : {
				
				View itemView = inflater.inflate(R.layout.item_writeinfo_type8 ,null);
				TextView t_value = (TextView) itemView.findViewById(R.id.writeInfoType8_value);
				TextView t_title = (TextView) itemView.findViewById(R.id.writeInfoType8_title);
				
				t_title.setText(info.colName + ": ");
				
				String s_result = "";
				
				ArrayList<ViewValue> values = info.values;
				if(values != null && values.size() != 0 && values.get(0) != null)
					for(int indexValue = 0 ; indexValue < values.size();indexValue++) {
						s_result += values.get(indexValue).value;
						if(type == 10)
							break;
					}
				t_value.setText(s_result);
				
				parentLayout.addView(itemView);
				break;
			}
			case 4 : {
				
				View itemView = inflater.inflate(R.layout.item_writeinfo_type9 ,null);
				LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.writeInfoType9_layout);
				TextView t_title = (TextView) itemView.findViewById(R.id.writeInfoType9_title);
				t_title.setText(info.colName + ": ");
				layout.removeAllViews();
				
				ArrayList<ViewValue> values = info.values;
				
				if(values != null && values.size() != 0 && values.get(0) != null) {
					
					for(int indexValue = 0 ; indexValue < values.size(); indexValue++) {
						
						View sub_View = inflater.inflate(R.layout.view_custom_text_check, null);
						TextView t = (TextView) sub_View.findViewById(R.id.view_textCheck_text);
						t.setText(values.get(indexValue).value);
						layout.addView(sub_View);
					}
				}
				
				parentLayout.addView(itemView);
				break;
			}
			default :  {
				break;
			}
			} 
			
		}
	}
}
