/*
 * Checks that AppSettings keeps values beyond the instance that wrote them: a string, a boolean, a
 * stored APIConfig object and a LoginUser saved as JSON are written through one instance and read
 * back through a second one on the same application. It also fixes what each reader returns for a
 * key never written, and that saving null JSON leaves nothing to read.
 */
package com.selbero.customer.util;

import com.selbero.customer.entity.APIConfig;
import com.selbero.customer.model.LoginUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Test
    public void eachKindOfValueComesBackAsStoredAndAbsentKeysReadEmpty() {
        AppSettings settings = new AppSettings(RuntimeEnvironment.getApplication());
        assertEquals("", settings.get("missing"));
        assertNull(settings.getObject("missing"));
        assertNull(settings.readJson("missing", LoginUser.class));
        // For a key never written, getBoolean returns the default it is given, so true here means
        // no stored value was found.
        assertTrue(settings.getBoolean("missing", true));

        settings.put("cid", "abc");
        settings.putBoolean("first", false);
        APIConfig config = new APIConfig();
        config.lawyerServicePhone = "400-000";
        settings.put("config", config);
        LoginUser user = new LoginUser();
        user.setUserPhone("13800000000");
        settings.saveJson("user", user);

        // A second instance on the same application, so these reads must find the values written
        // through settings above.
        AppSettings again = new AppSettings(RuntimeEnvironment.getApplication());
        assertEquals("abc", again.getString("cid"));
        assertFalse(again.getBoolean("first", true));
        assertEquals("400-000", ((APIConfig) again.readObject("config")).lawyerServicePhone);
        assertEquals("13800000000", again.readJson("user", LoginUser.class).getUserPhone());

        // Saving null under an existing key replaces the stored user, so the read below finds
        // nothing.
        again.saveJson("user", null);
        assertNull(again.readJson("user", LoginUser.class));
    }
}
