/*
 * Builds the row list from the current token and invitation list each time either flow changes. A
 * null invitation list gives null. A null token keeps every invitation. A token keeps only
 * invitations whose token equals it. Each kept entity becomes an InvitationViewData in its
 * original order.
 */
package app.invitations.ui;

import java.util.ArrayList;
import java.util.List;

import app.invitations.model.Invitation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
   f = "InvitationsViewModel.kt",
   l = {},
   i = {},
   s = {},
   n = {},
   m = "invokeSuspend",
   c = "app.welnetro.profile.invitations.InvitationsViewModel$viewData$1"
)
public final class ViewDataCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      String token = (String)p1;
      Iterable invitations = (List)p2;
      ((Continuation)p3).getContext();
      ResultKt.throwOnFailure(Unit.INSTANCE);
      ArrayList viewData;
      // A null list stays null and is not turned into an empty list; the list observer treats null
      // like empty.
      if (invitations == null) {
         viewData = null;
      } else {
         // With a token, only the invitation carrying that token is shown.
         if (token != null) {
            ArrayList filtered = new ArrayList<>();
            for (Object element : invitations) {
               if (Intrinsics.areEqual(((Invitation)element).token, token)) {
                  filtered.add(element);
               }
            }
            invitations = filtered;
         }

         // The list is sized by collectionSizeOrDefault, which gives the collection's size or 10
         // otherwise. With three invitations and a token matching one, the result holds one row.
         // With no match the result is empty and the empty state shows.
         viewData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(invitations, 10));
         for (Invitation invitation : (Iterable<Invitation>)invitations) {
            viewData.add(new InvitationViewData(invitation));
         }
      }

      return viewData;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      return null;
   }

   public ViewDataCombiner(Continuation<? super ViewDataCombiner> completion) {
      super(3, null);
   }
}
