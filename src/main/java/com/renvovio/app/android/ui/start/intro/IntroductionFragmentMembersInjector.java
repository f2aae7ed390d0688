/*
 * Dagger members injector for IntroductionFragment: create wraps the base-fragment injector and
 * the two providers, and injectMembers later applies them to a fragment instance. The constructor
 * is private, so create is the only way to build one.
 */
package com.renvovio.app.android.ui.start.intro;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills in a fragment's injected fields. The base fragment members come first, then pref and
 * renvoVioService, each taken fresh from its provider.
 */
public final class IntroductionFragmentMembersInjector implements MembersInjector
{
    /**
     * Read once at class load; the constructor's null checks run only when assertions are enabled
     * for this class, so with assertions off a null argument is stored and only fails with a
     * NullPointerException at injection time.
     */
    private static  boolean assertionsDisabled = !IntroductionFragmentMembersInjector.class.desiredAssertionStatus();

    @Override
    public final void injectMembers(final Object instance)
    {
        final IntroductionFragment introductionFragment = (IntroductionFragment)instance;
        // A null instance is rejected with an explicit message instead of failing on the first
        // field write.
        if (introductionFragment == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base injector runs first, so inherited members are set before this class's own
        // fields.
        this.baseInjector.injectMembers(introductionFragment);
        introductionFragment.pref = this.prefProvider.get();
        introductionFragment.renvoVioService = this.renvoVioServiceProvider.get();
    }

    private  IntroductionFragmentMembersInjector(final MembersInjector<BaseFragment> baseInjector, final Provider<Pref> prefProvider, final Provider<RenvoVioService> renvoVioServiceProvider)
    {
        if (!IntroductionFragmentMembersInjector.assertionsDisabled && baseInjector == null)
        {
            throw new AssertionError();
        }
        this.baseInjector = baseInjector;
        if (!IntroductionFragmentMembersInjector.assertionsDisabled && prefProvider == null)
        {
            throw new AssertionError();
        }
        this.prefProvider = prefProvider;
        if (!IntroductionFragmentMembersInjector.assertionsDisabled && renvoVioServiceProvider == null)
        {
            throw new AssertionError();
        }
        this.renvoVioServiceProvider = renvoVioServiceProvider;
    }

    /**
     * Static entry point; its argument order matches the constructor: base injector, Pref
     * provider, service provider.
     */
    public static MembersInjector<IntroductionFragment> create(final MembersInjector<BaseFragment> membersInjector, final Provider<Pref> provider, final Provider<RenvoVioService> provider2)
    {
        return new IntroductionFragmentMembersInjector(membersInjector, provider, provider2);
    }

    private final MembersInjector<BaseFragment> baseInjector;
    private final Provider<Pref> prefProvider;
    private final Provider<RenvoVioService> renvoVioServiceProvider;
}
