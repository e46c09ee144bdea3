/*
 * Converts sex and dialect codes to display names and back, falling back to fixed values when
 * nothing matches.
 */
package com.selbero.customer.helper;

import android.content.Context;
import android.text.TextUtils;

import com.selbero.customer.R;
import com.selbero.customer.entity.APIConfig;

import java.util.ArrayList;

public class UserInfoHelper {
	
	/**
	 * Code "1" maps to the man text and "3" to the women text; any other value, including null and
	 * "2", maps to the secrecy text.
	 */
	public static String getSexText(Context context,String sex) {
		String result = context.getString(R.string.sex_secrecy);
		if("3".equals(sex)) {
			result = context.getString(R.string.sex_women);
		} else if("1".equals(sex)) {
			result = context.getString(R.string.sex_man);
		}  
		return result;
	}
	
	/**
	 * Inverse of getSexText: the man text gives "1" and the women text "3", while empty, secrecy
	 * or unrecognised text all give "2". A round trip through both methods therefore keeps 1, 2
	 * and 3.
	 */
	public static String getSexCode(Context context,String sex) {
		String result = "2";
		if(TextUtils.isEmpty(sex)) {
			result = "2";
		} else if(context.getString(R.string.sex_man).equals(sex)) {
			result = "1";
		} else if(context.getString(R.string.sex_women).equals(sex)) {
			result = "3";
		} else if(context.getString(R.string.sex_secrecy).equals(sex)) {
			result = "2";
		} 
		
		return result;
	}
	
	/**
	 * Returns the name of the first dialect whose code equals code, or the fixed default name when
	 * lists is null or nothing matches; context is not used.
	 */
	public static String getDialectName(Context context,String code,ArrayList<APIConfig.Dialect> lists)
	{
		String result = "普通话";
		if(lists != null)
			for(int i = 0 ; i < lists.size() ; i++) {
				APIConfig.Dialect d = lists.get(i);
				if(d.code.equals(code)) {
					result = d.name;
					break;
				}
			}
		return result;
	}
	
	/**
	 * Reverse lookup by name, returning the first matching code or "100" when nothing matches.
	 */
	public static String getDialectCode(Context context,String name,ArrayList<APIConfig.Dialect> lists)
	{
		String result = "100"; //普通话Code
		if(lists != null)
			for(int i = 0 ; i < lists.size();i++) {
				APIConfig.Dialect d = lists.get(i);
				if(d.name.equals(name)) {
					result = d.code;
					break;
				}
			}
		return result;
	}
}
