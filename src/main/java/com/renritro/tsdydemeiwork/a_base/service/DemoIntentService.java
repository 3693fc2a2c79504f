/*
 * Handles the callbacks of the push SDK's intent service. Only the client-id callback does more
 * than log: it stores the id in AppParams.GTCID and then calls AppParams.bindGTName. Online state,
 * command results and arrived notifications are only logged through LogUtil.printE, and the other
 * overrides have empty bodies.
 */
package com.renritro.tsdydemeiwork.a_base.service;

import android.content.Context;

import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.LogUtil;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public class DemoIntentService extends GTIntentService {

   @Override
   public void onReceiveServicePid(Context context, int pid) {

   }

   @Override
   public void onReceiveMessageData(Context context, GTTransmitMessage msg) {

   }

   @Override
   public void onReceiveClientId(Context context, String clientid) {
      LogUtil.printE("onReceiveClientId -> " + "clientid = " + clientid);
      // GTCID is set before bindGTName is called, so anything that call reads from GTCID already
      // sees this id.
      AppParams.GTCID = clientid;
      AppParams.bindGTName();
   }

   @Override
   public void onReceiveOnlineState(Context context, boolean online) {
      LogUtil.printE("onReceiveOnlineState -> " + "online = " + online);
   }

   @Override
   public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
      LogUtil.printE("onReceiveCommandResult -> " + "cmdMessage = " + cmdMessage.getAction());
   }

   public static void showNotifictionIcon(Context context) {
   }

   @Override
   public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
      LogUtil.printE("GTNotificationMessage -> " + "msg = " + msg.getContent());
   }

   @Override
   public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
   }
}
