// Stand-in for the blankj util library's system toast (outside code).
package com.blankj.utilcode.util;

public final class S_2 extends O {
    public S_2(T_2 settings) {
        super(settings);
    }

    @Override
    public void d() {
        a.show();
    }
}
