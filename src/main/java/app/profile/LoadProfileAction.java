package app.profile;

import app.profile.data.MemberWithSettings;
import app.resource.Resource;

import i.r.b.j_2;

/**
 * Callback for a loaded MemberWithSettings that starts PersistCoroutine with its member, its
 * settings and the shared result LiveData.
 */
public final class LoadProfileAction extends i.r.b.k_2 implements i.r.a.l_2 {
    public final ProfileViewModel $viewModel;
    public final e.o.y<Resource<i.l_2>> $resultLiveData;

    public LoadProfileAction(ProfileViewModel viewModel, e.o.y<Resource<i.l_2>> resultLiveData) {
        super(1);
        $viewModel = viewModel;
        $resultLiveData = resultLiveData;
    }

    @Override
    public Object l(Object it) {
        // Any other argument type throws ClassCastException.
        MemberWithSettings result = (MemberWithSettings) it;
        j_2.e(result, "it");
        f.d.a.c.a.q0(e.h.b.g_2.E($viewModel), null, 0, new PersistCoroutine($viewModel, result.member, result.settings, $resultLiveData, null), 3, null);
        return i.l_2.a;
    }
}
