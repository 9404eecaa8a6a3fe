/*
 * Checks that each of the four module entry points returns a module reporting the uid it was asked
 * for, hands out a non-null manager, and names itself in its module info. The static block loads
 * the native library when the class is initialized, before any test method runs.
 */
package com.alibaba.dingpaas;

import com.alibaba.dingpaas.chat.ChatModule;
import com.alibaba.dingpaas.live.LiveModule;
import com.alibaba.dingpaas.room.RoomModule;
import com.alibaba.dingpaas.rtc.RtcModule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class ModuleTest {

    static {
        System.loadLibrary("dingpaas");
    }

    @Test
    public void modulesAnswerTheirOwnUidAndHandOutManagers() {
        assertEquals("alice", RoomModule.getRoomModule("alice").getUid());
        assertEquals("bob", RoomModule.getRoomModule("bob").getUid());
        assertEquals("bob", ChatModule.getChatModule("bob").getUid());
        assertEquals("alice", LiveModule.getLiveModule("alice").getUid());
        assertEquals("carol", RtcModule.getRtcModule("carol").getUid());

        // Room managers are fetched per room id as well as per uid; the other three managers take
        // no argument.
        assertNotNull(RoomModule.getRoomModule("alice").getRoomManager("room-1"));
        assertNotNull(ChatModule.getChatModule("alice").getChatManager());
        assertNotNull(LiveModule.getLiveModule("alice").getLiveManager());
        assertNotNull(RtcModule.getRtcModule("alice").getRtcManager());
    }

    @Test
    public void moduleInfoNamesEachModule() {
        assertEquals("room", RoomModule.getModuleInfo().moduleName);
        assertEquals("chat", ChatModule.getModuleInfo().moduleName);
        assertEquals("live", LiveModule.getModuleInfo().moduleName);
        assertEquals("rtc", RtcModule.getModuleInfo().moduleName);
    }
}
