/*
 * Lists seven packet type names and declares the callback contracts. A PacketHandler receives
 * packet data together with an ack callback. A Transport sends text or binary data, reports
 * incoming packets through PacketCallback, and is shut down with destroy.
 */
package unnamed;

public interface SocketPacket {

    String[] PACKET_TYPES= new String[] {
            "CONNECT",
            "DISCONNECT",
            "EVENT",
            "ACK",
            "ERROR",
            "BINARY_EVENT",
            "BINARY_ACK"
    };

    interface PacketHandler {

        /**
         * 收到数据时回调
         * @param data packet 包装类
         * @param ack ack回调
         */
        void handle(SocketPacketData data, AckCallback ack);

        interface AckCallback {
            /**
             * Ack arguments arrive as an untyped array, so the handler and the sender must agree
             * on their count and types.
             */
            void call(Object[] args);
        }
    }

    /**
     * 数据传输层
     */
    interface Transport {
        /**
         * 设置收到数据后的回调
         */
        void setOnPacket(PacketCallback callback);

        /**
         * Registered through setOnPacket; each incoming packet is handed over as a
         * SocketPacketData.
         */
        interface PacketCallback {
            void onMessage(SocketPacketData data);
        }

        /**
         * 发送text数据
         */
        void add(String s);

        /**
         * 发送二进制数据
         */
        void add(byte[] buffer);

        /**
         * 关闭数据传输
         */
        void destroy();
    }


}
