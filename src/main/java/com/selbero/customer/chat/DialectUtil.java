/*
 * Converts between dialect names and codes by a linear search over a caller-supplied list of
 * APIConfig.Dialect entries, and between sex labels from string resources and the codes "1", "2"
 * and "3", with a fallback default in each direction.
 */
package com.selbero.customer.chat;

import android.content.Context;
import android.text.TextUtils;

import com.selbero.customer.R;
import com.selbero.customer.entity.APIConfig;

import java.util.ArrayList;

public class DialectUtil {
    /**
     * 根据方言名称获取方言编码
     */
    public static String getDialectCode(Context context, String id,
                                        ArrayList<APIConfig.Dialect> dialectList) {
        // Returned unchanged when the list is null, empty or has no entry whose name equals id;
        // the break makes the first matching entry win.
        String code = "100";
        if (dialectList != null) {
            for (int i = 0; i < dialectList.size(); i++) {
                APIConfig.Dialect dialectBean = dialectList.get(i);
                if (dialectBean.name.equals(id)) {
                    code = dialectBean.code;
                    break;
                }
            }
        }
        return code;
    }

    public static String getDialectName(Context context, String code,
                                        ArrayList<APIConfig.Dialect> dialectList) {
        String dialectName = "普通话";// 默认普通话
        if (dialectList != null) {
            for (int i = 0; i < dialectList.size(); i++) {
                APIConfig.Dialect dialectBean = dialectList.get(i);
                // The first entry whose code equals the given code wins; a null or empty list
                // keeps the default name.
                if (dialectBean.code.equals(code)) {
                    dialectName = dialectBean.name;
                    break;
                }
            }
        }
        return dialectName;
    }

    public static String getSexCode(Context context, String sexName) {
        String sex = "2";
        // Null or empty input yields "1", the same code as the sex_man label, while a label
        // matching none of the three resources yields "2".
        if (TextUtils.isEmpty(sexName)) {
            return "1";
        }
        if (context.getString(R.string.sex_man).equals(sexName)) {
            sex = "1";
        } else if (context.getString(R.string.sex_women).equals(sexName)) {
            sex = "3";
        } else if (context.getString(R.string.sex_secrecy).equals(sexName)) {
            sex = "2";
        } else {
            sex = "2";
        }
        return sex;
    }

    public static String getSexText(Context context, String sexCode) {
        String sex = "";
        // Any code other than "1" or "3", null included, shows the sex_secrecy label, so an
        // unrecognised label sent through getSexCode comes back as sex_secrecy.
        if ("1".equals(sexCode)) {
            sex = context.getString(R.string.sex_man);
        } else if ("3".equals(sexCode)) {
            sex = context.getString(R.string.sex_women);
        } else {
            sex = context.getString(R.string.sex_secrecy);
        }
        return sex;
    }
}
