// Stand-in for the Aliyun live-room SDK (dingpaas room model): only the members the project calls.
package com.alibaba.dingpaas.room;

/** What entering a room answers; the project only passes it on. */
public class RoomDetail {
}
