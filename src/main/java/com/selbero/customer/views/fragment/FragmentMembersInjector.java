/*
 * Dagger members injector that fills the injected fields of a BaseFragment. It is built through
 * create from the Fragment superclass injector and four providers. injectMembers runs the
 * superclass injector first and then assigns one provider.get() result to each of four fields. The
 * pairing of each provider with its target field is fixed in injectMembers and follows the
 * constructor parameter types.
 */
package com.selbero.customer.views.fragment;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;

public final class FragmentMembersInjector implements MembersInjector<BaseFragment> {
    /**
     * Going by the constructor: fragmentProvider is the Fragment injector, dataProvider supplies
     * SessionManager, settingsProvider supplies ConversationManager, apiProvider supplies
     * ApiService and userProvider supplies AppSettings.
     */
    private final MembersInjector<Fragment> fragmentProvider;
    private final Provider<SessionManager> dataProvider;
    private final Provider<ConversationManager> settingsProvider;
    private final Provider<ApiService> apiProvider;
    private final Provider<AppSettings> userProvider;

    public FragmentMembersInjector(MembersInjector<Fragment> nextInjector,
                                   Provider<SessionManager> dataProvider,
                                   Provider<ConversationManager> settingsProvider,
                                   Provider<ApiService> apiProvider,
                                   Provider<AppSettings> userProvider) {
        // These null checks are Java asserts, so they run only when assertions are enabled.
        // Otherwise a null argument is stored and fails later, on use.
        assert nextInjector != null;
        this.fragmentProvider = nextInjector;

        assert dataProvider != null;
        this.dataProvider = dataProvider;

        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;

        assert apiProvider != null;
        this.apiProvider = apiProvider;

        assert userProvider != null;
        this.userProvider = userProvider;
    }

    /**
     * Static factory taking the same arguments, which returns the injector typed as
     * MembersInjector<BaseFragment>.
     */
    public static MembersInjector<BaseFragment> create(MembersInjector<Fragment> nextInjector,
                                                       Provider<SessionManager> dataProvider,
                                                       Provider<ConversationManager> settingsProvider,
                                                       Provider<ApiService> apiProvider,
                                                       Provider<AppSettings> userProvider) {
        return new FragmentMembersInjector(nextInjector, dataProvider, settingsProvider, apiProvider, userProvider);
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        // A null instance is rejected before any injector or provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Superclass members go first. Then loginHelper gets the SessionManager, httpService the
            // ConversationManager, sessionHelper the ApiService, and sharedPrefs the
            // AppSettings.
            this.fragmentProvider.injectMembers(instance);
            instance.loginHelper = dataProvider.get();
            instance.httpService = settingsProvider.get();
            instance.sessionHelper = apiProvider.get();
            instance.sharedPrefs = userProvider.get();
        }
    }
}
