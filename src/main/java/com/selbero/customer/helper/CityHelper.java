/*
 * Builds a province, city and district tree from a flat area list, then looks up codes by name in
 * that tree. buildProvinceTree links each row to its parent through pcode. The two finders walk
 * the built tree matching names exactly and return codes in a three-slot array; any slot not found
 * stays null.
 */
package com.selbero.customer.helper;

import android.text.TextUtils;

import com.selbero.customer.entity.APIQueryArea;
import com.selbero.customer.entity.dataslave.CityModel;
import com.selbero.customer.entity.dataslave.DistrictModel;
import com.selbero.customer.entity.dataslave.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

public class CityHelper {
	// 获取三级地址树
	public static List<ProvinceModel> buildProvinceTree(ArrayList<APIQueryArea.Area> list) {
		List<ProvinceModel> proList = new ArrayList<ProvinceModel>();
		// Rows must come parents first: a city whose province has not been added yet, or a
		// district whose city has not, finds no parent and is dropped. Rows of type "0" and of any
		// unknown type add nothing, and a null type throws.
		for (APIQueryArea.Area area : list) {
			if (area.type.equals("0")) {
				continue;
			}
			if (area.type.equals("1")) {// 省级数据
				ProvinceModel proModel = new ProvinceModel();
				proModel.code = area.code;
				proModel.name = area.name;
				proModel.cityList = new ArrayList<CityModel>();
				proList.add(proModel);
			} else if (area.type.equals("2")) {// 市级
				CityModel cityModel = new CityModel();
				cityModel.code = area.code;
				cityModel.name = area.name;
				cityModel.districtList = new ArrayList<DistrictModel>();
				for (ProvinceModel pro : proList) {
					if (pro.code.equals(area.pcode)) {
						pro.cityList.add(cityModel);
						break;
					}
				}
			} else if (area.type.equals("3")) {// 区级
				DistrictModel disModel = new DistrictModel();
				disModel.code = area.code;
				disModel.name = area.name;
				// Searches every city of every province and stops at the first city whose code
				// equals the district's pcode.
				for (ProvinceModel pModel : proList) {
					boolean isContinued=false;
					for (CityModel cModel : pModel.cityList) {
						if (cModel.code.equals(area.pcode)) {
							cModel.districtList.add(disModel);
							isContinued=true;
							break;
						}
					}
					if (isContinued) {
						break;
					}
				}
			}
		}

		return proList;
	}

	// 根据省市名，找到codes。返回字符串数组，0省，1市
	public static String[] findCodesByTwoNames(
			ArrayList<ProvinceModel> provinceList, String provinceName,
			String cityName) {
		// The array has three slots but only two are filled here, so index 2 is always null. Empty
		// names return all nulls, and a province match sets index 0 even when no city matches.
		String[] result = new String[3];
		if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName)) {
			boolean isFound = false;
			// The province loop does not stop on a match, so if two provinces share a name, the
			// later one's codes win.
			for (ProvinceModel pro : provinceList) {
				if (pro.name.equals(provinceName)) {
					result[0] = pro.code;
					for (CityModel c : pro.cityList) {
						if (c.name.equals(cityName)) {
							result[1] = c.code;
							isFound = true;
						}
						if (isFound) {
							break;
						}
					}
				}
			}
		}
		return result;
	}

	// 根据省市区名，找到codes。返回字符串数组，0省，1市,2区
	public static String[] findCodesByThreeNames(
			ArrayList<ProvinceModel> provinceList, String provinceName,
			String cityName, String districtName) {
		// Example: names that match a province and a city but no district give {provinceCode,
		// cityCode, null}. The loops stop only once a district is found.
		String[] result = new String[3];
		if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName)
				&& !TextUtils.isEmpty(districtName)) {
			boolean isFound = false;
			for (ProvinceModel pro : provinceList) {
				if (pro.name.equals(provinceName)) {
					result[0] = pro.code;
					for (CityModel c : pro.cityList) {
						if (c.name.equals(cityName)) {
							result[1] = c.code;
							for (DistrictModel d : c.districtList) {
								if (d.name.equals(districtName)) {
									result[2] = d.code;
									isFound = true;
									break;
								}
							}
							if (isFound) {
								break;
							}

						}

					}
					if (isFound) {
						break;
					}
				}
			}
		}
		return result;
	}
}
