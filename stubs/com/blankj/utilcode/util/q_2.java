// Stand-in for a blankj util library type (outside code); only its name is used.
package com.blankj.utilcode.util;

public class q_2 {
}
