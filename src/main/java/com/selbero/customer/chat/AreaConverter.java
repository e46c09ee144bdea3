/*
 * Builds a province, city and district tree from a flat list of area records, then looks up area
 * codes in that tree by name. buildProvinceList links each child to its parent through the child's
 * pcode, and the two find methods walk the resulting lists in order. Both lookups return a
 * three-slot array of codes, with province, city and district in that order.
 */
package com.selbero.customer.chat;

import android.text.TextUtils;

import com.selbero.customer.entity.APIQueryArea;
import com.selbero.customer.entity.dataslave.CityModel;
import com.selbero.customer.entity.dataslave.DistrictModel;
import com.selbero.customer.entity.dataslave.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

public class AreaConverter {

	/**
	 * A single pass over the list, so a parent must come before its children. A city whose
	 * province has not been added yet, or a district whose city is missing, is dropped without an
	 * error. Records of any type other than "1", "2" or "3" are ignored.
	 */
	public static List<ProvinceModel> buildProvinceList(
			ArrayList<APIQueryArea.Area> adapterData) {
		List<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();

		for (APIQueryArea.Area area : adapterData) {
			// Type "0" records are skipped and never become nodes.
			if (area.type.equals("0")) {
				continue;
			}
			if (area.type.equals("1")) {
				ProvinceModel province = new ProvinceModel();
				province.code = area.code;
				province.name = area.name;
				province.cityList = new ArrayList<CityModel>();
				provinceList.add(province);
			} else if (area.type.equals("2")) {
				CityModel city = new CityModel();
				city.code = area.code;
				city.name = area.name;
				city.districtList = new ArrayList<DistrictModel>();
				// Only the first province whose code equals the city's pcode gets the city; a city
				// with no match is discarded.
				for (ProvinceModel province : provinceList) {
					if (province.code.equals(area.pcode)) {
						province.cityList.add(city);
						break;
					}
				}
			} else if (area.type.equals("3")) {
				DistrictModel district = new DistrictModel();
				district.code = area.code;
				district.name = area.name;
				boolean districtAdded = false;
				// Searches every city of every province already built and stops at the first city
				// code equal to pcode. The flag is needed because the inner break leaves only the
				// city loop.
				for (ProvinceModel province : provinceList) {
					for (CityModel city : province.cityList) {
						if (city.code.equals(area.pcode)) {
							city.districtList.add(district);
							districtAdded = true;
							break;
						}
					}
					if (districtAdded) {
						break;
					}
				}

			}
		}
		return provinceList;
	}

	/**
	 * The third slot is never filled and stays null. If either name is empty, the array comes back
	 * with all three slots null.
	 */
	public static String[] findCityCodes(
			ArrayList<ProvinceModel> provinceList, String provinceName,
			String cityName) {
		String[] result = new String[3];
		if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(cityName)) {
			return result;
		}
		boolean provinceFound = false;
		// result[0] is set whenever a province name matches, even if none of its cities match, so
		// a caller can get a province code with a null city code. The outer loop goes on after a
		// match, so a later province with the same name overwrites result[0].
		for (ProvinceModel province : provinceList) {
			if (province.name.equals(provinceName)) {
				result[0] = province.code;
				for (CityModel city : province.cityList) {
					if (city.name.equals(cityName)) {
						result[1] = city.code;
						provinceFound = true;
					}
					if (provinceFound) {
						break;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Returns an all-null array if any of the three names is empty. The search stops only once a
	 * district matches; earlier partial matches still leave their province and city codes in slots
	 * 0 and 1.
	 */
	public static String[] findDistrictCodes(
			ArrayList<ProvinceModel> provinceList, String provinceName,
			String cityName, String districtName) {
		String[] result = new String[3];
		if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(cityName)
				|| TextUtils.isEmpty(districtName)) {
			return result;
		}
		boolean provinceFound = false;
		for (ProvinceModel province : provinceList) {
			if (province.name.equals(provinceName)) {
				result[0] = province.code;
				for (CityModel city : province.cityList) {
					// result[1] is written for every city with this name that is visited, even
					// when its district list has no match, so the code from the last one visited
					// stays.
					if (city.name.equals(cityName)) {
						result[1] = city.code;
						boolean districtFound = false;
						for (DistrictModel district : city.districtList) {
							if (district.name.equals(districtName)) {
								result[2] = district.code;
								districtFound = true;
								break;
							}
						}
						if (districtFound) {
							provinceFound = true;
							break;
						}
					}
				}
				if (provinceFound) {
					break;
				}
			}
		}
		return result;
	}

}
