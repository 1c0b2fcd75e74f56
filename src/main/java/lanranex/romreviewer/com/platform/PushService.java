/*
 * Contract for push setup, plus subscribing to and leaving named topics.
 */
package lanranex.romreviewer.com.platform;

public interface PushService {
   void init();

   void subscribeTopic(String topic);

   void unsubscribeTopic(String topic);
}
