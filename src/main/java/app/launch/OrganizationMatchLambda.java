/*
 * Decides, from the active organization id, how a deep link's organization fits the user. It
 * writes the verdict into the intermediate Resource<Unit> live data through the view model's
 * reportParsed or reportParseFailure. When both ids are present and differ, it instead asks the
 * router whether the link's organization can be selected and leaves the answer to
 * SwitchOrganizationResultLambda.
 */
package app.launch;

import app.deeplink.DeepLink;
import app.resource.Diagnostics;
import app.resource.Resource;
import app.welnetro.common.ui.GetFromSourceOnceKt;
import app.resource.Status;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrganizationMatchLambda extends Lambda implements Function1 {

	public final NavigationViewModel viewModel;
	public final MediatorLiveData<Resource<Unit>> liveData;
	public final DeepLink uri;

	public OrganizationMatchLambda(
		NavigationViewModel viewModel, MediatorLiveData<Resource<Unit>> liveData, DeepLink uri
	) {
		super(1);
		this.viewModel = viewModel;
		this.liveData = liveData;
		this.uri = uri;
	}

	@Override
	public Object invoke(Object value) {
		Integer organizationId = (Integer)value;

		NavigationViewModel model = viewModel;
		MediatorLiveData<Resource<Unit>> result = liveData;
		DeepLink link = uri;
		Integer uriOrganizationId = link == null ? null : link.organizationId;
		// The order of checks matters. With no active organization, only a link without its own
		// organization id passes; a null link, or one naming an organization, fails with
		// NO_ORGANIZATION.
		if (organizationId == null && link != null && uriOrganizationId == null) {
			model.reportParsed(result, link, "user has no organization, but the uri is not for a specific organization");
		} else if (organizationId == null) {
			model.reportParseFailure(result, Status.NO_ORGANIZATION, "user is not a member of any organization");
		} else if (link == null) {
			model.reportParsed(result, null, "no uri found");
		} else if (uriOrganizationId == null) {
			model.reportParsed(result, link, "uri is not for a specific organization");
		} else if (!Intrinsics.areEqual(organizationId, uriOrganizationId)) {
			Diagnostics.reportWarning(model.getDiagnostics(), null, 1, null);
			GetFromSourceOnceKt.getFromSourceOnce(result, model.router.getCanSelectOrganization((int)uriOrganizationId), new SwitchOrganizationResultLambda(model, result, link));
		} else {
			model.reportParsed(result, link, "already have uri's organization active");
		}

		Diagnostics.reportFailure(viewModel.getDiagnostics(), null, 1, null);
		return Unit.INSTANCE;
	}
}
