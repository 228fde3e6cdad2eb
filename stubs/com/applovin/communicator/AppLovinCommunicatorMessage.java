// Stand-in for the AppLovin ad SDK's communicator message (not rebuilt).
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
