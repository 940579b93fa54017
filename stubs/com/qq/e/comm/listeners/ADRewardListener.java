// Stand-in for the GDT ad SDK's ADRewardListener (outside code).
package com.qq.e.comm.listeners;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> map);
}
