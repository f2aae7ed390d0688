/*
 * Dagger members injector for FeedMediaPagerFragment. create builds it from the BaseFragment
 * injector and a Pref provider. injectMembers first lets the base injector fill inherited fields,
 * then assigns pref from a fresh provider call.
 */
package com.renvovio.app.android.ui.start.search;

import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedMediaPagerFragment_MembersInjector implements MembersInjector<FeedMediaPagerFragment> {
    /**
     * True when assertions are disabled for this class, in which case the constructor skips its
     * null checks on both arguments.
     */
    private static boolean assertionsDisabled = (!FeedMediaPagerFragment_MembersInjector.class.desiredAssertionStatus());
    private final MembersInjector<BaseFragment> baseMembersInjector;
    private final Provider<Pref> prefProvider;

    @Override
    public final void injectMembers(FeedMediaPagerFragment instance) {
        // A null target fails fast with NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.baseMembersInjector.injectMembers(instance);
        instance.pref = this.prefProvider.get();
    }

    private FeedMediaPagerFragment_MembersInjector(MembersInjector<BaseFragment> baseFragmentMembersInjector, Provider<Pref> prefProvider) {
        // With assertions enabled, a null base injector or a null provider throws AssertionError
        // here rather than failing later at injection time.
        if (assertionsDisabled || baseFragmentMembersInjector != null) {
            this.baseMembersInjector = baseFragmentMembersInjector;
            if (assertionsDisabled || prefProvider != null) {
                this.prefProvider = prefProvider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static MembersInjector<FeedMediaPagerFragment> create(MembersInjector<BaseFragment> baseFragmentMembersInjector, Provider<Pref> prefProvider) {
        return new FeedMediaPagerFragment_MembersInjector(baseFragmentMembersInjector, prefProvider);
    }
}
