package app.profile;

import app.profile.data.MemberWithSettings;
import app.resource.Resource;

/**
 * Passes memberResource to resultLiveData after mapToUnit, so the member data itself is not
 * forwarded.
 */
public final class PostResultAction extends i.r.b.k_2 implements i.r.a.a {
    public final e.o.y<Resource<i.l_2>> $resultLiveData;
    public final Resource<MemberWithSettings> $memberResource;

    public PostResultAction(e.o.y<Resource<i.l_2>> resultLiveData, Resource<MemberWithSettings> memberResource) {
        super(0);
        $resultLiveData = resultLiveData;
        $memberResource = memberResource;
    }

    @Override
    public Object e() {
        $resultLiveData.j($memberResource.mapToUnit());
        return i.l_2.a;
    }
}
