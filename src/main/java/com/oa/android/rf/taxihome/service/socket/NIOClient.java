/*
 * Connects to the message server over TCP with Netty, exchanging Java-serialized objects through a
 * decoder, an encoder and ClientHandler. start() blocks its calling thread until the channel
 * closes, then shuts the event loop group down. A connection failure retries recursively while the
 * static count stays at 5 or below, and keepAplive repeats start on a timer every 10 seconds.
 */
package com.oa.android.rf.taxihome.service.socket;

import com.oa.android.rf.taxihome.net.Constant;
import com.oa.android.rf.taxihome.service.TMessage;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.serialization.ClassResolver;
import io.netty.handler.codec.serialization.ClassResolvers;
import io.netty.handler.codec.serialization.ObjectDecoder;
import io.netty.handler.codec.serialization.ObjectEncoder;

import java.net.InetSocketAddress;
import java.util.Timer;
import java.util.TimerTask;

public class NIOClient {
    private static String host = "192.168.0.253";
    private static final int port = 8888;
    public static  int count=1;
    public   void start() {
        host = Constant.BASE_URL.split("//")[1].split(":")[0];
        final ClassResolver classResolver = ClassResolvers.weakCachingConcurrentResolver(this
                .getClass().getClassLoader());
        // 只解析消息用到的类：TMessage及其Content，java.lang与java.util下的类型；其余类不反序列化
        final ObjectDecoder objectDecoder = new ObjectDecoder(1048576, className -> {
            // The regex admits only direct members such as java.util.ArrayList, not subpackages
            // like java.util.concurrent, because [\w$]+ matches no dots.
            if (className.startsWith(TMessage.class.getName()) || className.matches("java\\.(lang|util)\\.[\\w$]+")) {
                return classResolver.resolve(className);
            }
            throw new SecurityException("Class not allowed: " + className);
        });
        EventLoopGroup group = new NioEventLoopGroup();
        try {
            Bootstrap b = new Bootstrap();
            b.group(group)
                    .channel(NioSocketChannel.class)
                    .remoteAddress(new InetSocketAddress(host,port))
                    .option(ChannelOption.SO_KEEPALIVE, true)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        public void initChannel(SocketChannel ch) throws Exception {
                            // Inbound bytes pass the decoder, then the handler; objects the
                            // handler writes pass the encoder.
                            ch.pipeline().addLast(objectDecoder);
                            ch.pipeline().addLast(new ObjectEncoder());
                            ch.pipeline().addLast(new ClientHandler());
                        }
                    });


            // Waits for the connection, then holds this thread until the channel closes.
            ChannelFuture f = b.connect().sync();
            f.channel().closeFuture().sync();
        } catch (Exception e) {
            e.printStackTrace();
            // count starts at 1, so failures raise it to 2 through 5 and retry, and the failure
            // that makes it 6 stops: five attempts in all, since this class only increments it.
            count++;
            if (count <= 5) {
                new NIOClient().start();
            }
        }finally {
            try {
                group.shutdownGracefully().sync();
            } catch (Exception e) {
                e.printStackTrace();
                // A failed shutdown starts a new connection regardless of count.
                new NIOClient().start();
            }
        }
    }

    /**
     * Each call makes its own timer; because start blocks while connected, the next run begins 10
     * s after the connection ends.
     */
    public static void keepAplive() {
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {

            @Override
            public void run() {
                try {
                    new NIOClient().start();
                } catch (Exception e) {
                    e.printStackTrace();
                    timer.cancel();
                }

            }
        };
        timer.schedule(task, 0, 10 * 1000);
    }

    public static void main(String[] args) {
        try {
            new NIOClient().start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
