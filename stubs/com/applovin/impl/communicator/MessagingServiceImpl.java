// Stand-in for the AppLovin ad SDK's messaging service (not rebuilt): delivering a message does nothing.
package com.applovin.impl.communicator;

import com.applovin.communicator.AppLovinCommunicatorMessage;

public class MessagingServiceImpl {
    public static void b(AppLovinCommunicatorMessage message) {
    }
}
