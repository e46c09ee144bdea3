package com.selbero.customer.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Money text, safe number parsing and input checks. Prices come from the API as text that may be
 * empty; every parse gives 0 instead of throwing.
 */
public class PriceUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    // 汉字或英文字母开头，可含间隔号“·”、点和空格（少数民族、外文姓名）
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z][\\u4e00-\\u9fa5A-Za-z·•. ]*$");
    private static final String ALLOWED_PUNCTUATION = "，。？！、；：“”‘’（）《》【】…—～·,.?!;:()'\"-_/%";
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    private PriceUtils() {
    }

    /**
     * Money text with the yuan sign and two decimals, e.g. "￥12.50"; empty or invalid text gives
     * "￥0.00".
     */
    public static String formatPrice(String price) {
        return formatPrice(toDouble(price));
    }

    /**
     * Money text with the yuan sign and two decimals, e.g. "￥12.50".
     */
    public static String formatPrice(double price) {
        return "￥" + doubleToString(price);
    }

    /**
     * Same as formatPrice(String).
     */
    public static String formatAmount(String amount) {
        return formatPrice(amount);
    }

    /**
     * Same as formatPrice(double).
     */
    public static String formatAmount(double amount) {
        return formatPrice(amount);
    }

    /**
     * Same as formatPrice(double).
     */
    public static String formatMoney(double money) {
        return formatPrice(money);
    }

    /**
     * Same as formatPrice(String).
     */
    public static String toPriceText(String price) {
        return formatPrice(price);
    }

    /**
     * Two decimals without the yuan sign, e.g. 12.5 gives "12.50".
     */
    public static String doubleToString(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /**
     * Parses a number; null, empty or invalid text gives 0.
     */
    public static double toDouble(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0d;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /**
     * Same as toDouble.
     */
    public static double parseDouble(String text) {
        return toDouble(text);
    }

    /**
     * Same as toDouble.
     */
    public static double parseAmount(String text) {
        return toDouble(text);
    }

    /**
     * Parses a whole number (a decimal part is dropped); null, empty or invalid text gives 0.
     */
    public static int toInt(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return (int) toDouble(text);
        }
    }

    /**
     * Seconds left of the bidding window: the server sends them as text (orderSendTime). Invalid
     * text or a negative value gives 0, which ends the countdown at once.
     */
    public static int getRemainingSeconds(String seconds) {
        return Math.max(0, toInt(seconds));
    }

    /**
     * Trimmed text; null gives "".
     */
    public static String trimText(String text) {
        return text == null ? "" : text.trim();
    }

    /**
     * Download progress as a whole percentage, e.g. 512 of 1024 gives "50%"; an unknown total
     * (0 or less) gives "0%".
     */
    public static String formatProgress(double now, double all) {
        if (!(all > 0) || !(now > 0)) {
            return "0%";
        }
        int percent = (int) (now * 100 / all);
        return Math.min(percent, 100) + "%";
    }

    /**
     * A person's name: Chinese characters or Latin letters, optionally with "·", "." and spaces
     * after the first character. The length is checked by the callers.
     */
    public static boolean isValidName(String name) {
        return !TextUtils.isEmpty(name) && NAME.matcher(name).matches();
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * Mainland mobile number: 11 digits starting with 13-19.
     */
    public static boolean isMobileNumber(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone.trim()).matches();
    }

    /**
     * Same as isMobileNumber.
     */
    public static boolean isValidPhone(String phone) {
        return isMobileNumber(phone);
    }

    /**
     * Same as isMobileNumber.
     */
    public static boolean isPhoneNumber(String phone) {
        return isMobileNumber(phone);
    }

    /**
     * Chinese resident ID number: 18 characters (17 digits and a check digit or "X", with the
     * GB 11643 checksum) or the old 15 digits; the birth date must be a real date.
     */
    public static boolean isValidIdCard(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        id = id.trim();
        if (id.matches("^\\d{15}$")) {
            return isValidDate("19" + id.substring(6, 12));
        }
        if (!id.matches("^\\d{17}[\\dXx]$") || !isValidDate(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK_CODES.charAt(sum % 11);
    }

    /**
     * Same as isValidIdCard.
     */
    public static boolean isValidCardId(String id) {
        return isValidIdCard(id);
    }

    /**
     * Free text without special characters: letters of any script (Chinese included), digits,
     * whitespace and common Chinese and English punctuation pass; emoji and symbols such as
     * "<>{}[]#$^*&@|\~`=+" do not.
     */
    public static boolean isValidText(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c) || Character.isWhitespace(c)
                    || ALLOWED_PUNCTUATION.indexOf(c) >= 0) {
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * yyyyMMdd that names a real day, not in the future.
     */
    private static boolean isValidDate(String yyyyMMdd) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
            format.setLenient(false);
            Date date = format.parse(yyyyMMdd);
            return date != null && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
