/*
 * Sends text messages to a queue topic through producers borrowed from ProducerPool.INSTANCE,
 * keyed by the ConfigKey of a MessageConfig. Every overload builds a compressed Message tagged
 * with a group id, sends it, commits, and returns the producer to the pool in finally; some
 * overloads also set the producer priority. Failures are caught and printed rather than thrown.
 * Callers therefore learn of them only from the return value: a null message id for single sends,
 * or -1 for the list send.
 */
package com.ralreno.common.inform;

import com.ralreno.crmpd.idmm.Message;
import com.ralreno.crmpd.idmm.PropertyOption;
import com.ralreno.crmpd.idmm.SimpleProducer;
import com.ralreno.crmpd.idmm.pool.ProducerPool;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 消息队列的发送客户端
 */
public class ProducerClient
{
    private static final Logger log = LoggerFactory.getLogger(ProducerClient.class);

	/**
	 * Priority levels passed to SimpleProducer.setPriority, from 1 (lowest) to 9 (highest); the
	 * MBean overload without a priority argument uses PRIORITY_GENERAL.
	 */
	public interface MESSAGE_PRIORITY
	{
		int PRIORITY_HIGHEST = 9;// 高

		int PRIORITY_HIGHER = 7;//  中高

		int PRIORITY_GENERAL = 5;// 中

		int PRIORITY_LOWER = 3;// 中低

		int PRIORITY_LOWEST = 1;// 低
	}

	/**
	 * 消息发送64K(65536)以上建议采用filetranster方式
	 * 
	 * @param config
	 *            消息队列项目配置文件
	 * @param mBean
	 *            消息实体
	 * @param groupId
	 *            消息拼到哪个组（消息分组件需求）
	 * @return
	 */
	public static String sendMessage(MessageConfig config, MBean mBean, String groupId)
	{
		String messageId = null;

		SimpleProducer producer = null;
		try
		{
			producer = ProducerPool.INSTANCE.borrowObject(config.getConfigKey());
			Message<String> message = new Message<String>();
			message.setProperty(PropertyOption.COMPRESS, "TRUE");
			message.setProperty(PropertyOption.GROUP_ID, groupId);
			message.setBody(mBean.toString());
			producer.setPriority(MESSAGE_PRIORITY.PRIORITY_GENERAL);
			messageId = producer.send(config.getTopic(), message);

			// If commit throws after send succeeded, messageId still holds the id from send, so a
			// non-null result alone does not show the commit went through.
			producer.commit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{

			// producer stays null when borrowObject throws, so in that case nothing is returned to
			// the pool.
			if (producer != null)
			{
				ProducerPool.INSTANCE.returnObject(config.getConfigKey(), producer);
			}
		}
		return messageId;
	}

	/**
	 * 消息发送64K(65536)以上建议采用filetranster方式
	 * 
	 * @param config
	 *            消息队列项目配置文件
	 * @param mBean
	 *            消息实体
	 * @param group
	 *            消息拼到哪个组（消息分组件需求）
	 * @param priority
	 *            消息优先级
	 * @return
	 */
	public static String sendMessage(MessageConfig config, MBean mBean, String group, int priority)
	{
		String messageId = null;

		SimpleProducer producer = null;
		try
		{
			producer = ProducerPool.INSTANCE.borrowObject(config.getConfigKey());
			Message<String> message = new Message<String>();
			message.setProperty(PropertyOption.COMPRESS, "TRUE");
			message.setProperty(PropertyOption.GROUP_ID, group);
			producer.setPriority(priority);
			message.setBody(mBean.toString());
			messageId = producer.send(config.getTopic(), message);
			producer.commit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{

			if (producer != null)
			{
				ProducerPool.INSTANCE.returnObject(config.getConfigKey(), producer);
			}
		}
		return messageId;
	}

	/**
	 * 消息发送64K(65536)以内，采用内容方式
	 * 
	 * @param config
	 *            消息队列项目配置文件
	 * @param smsBody
	 *            消息报文
	 * @return
	 */
	public static String sendMessage(MessageConfig config, String smsBody, String group)
	{
		System.out.println("发送结果devuser");
        log.debug("发送结果devuser");
		String messageId = null;

		SimpleProducer producer = null;
		try
		{
			producer = ProducerPool.INSTANCE.borrowObject(config.getConfigKey());
			Message<String> message = new Message<String>();
			message.setProperty(PropertyOption.COMPRESS, "TRUE");
			message.setProperty(PropertyOption.GROUP_ID, group);
			message.setBody(smsBody);
			messageId = producer.send(config.getTopic(), message);
			producer.commit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{

			if (producer != null)
			{
				ProducerPool.INSTANCE.returnObject(config.getConfigKey(), producer);
			}
		}

		return messageId;
	}

	/**
	 * 消息发送64K(65536)以内，采用内容方式
	 * 
	 * @param config
	 *            消息队列项目配置文件
	 * @param smsBody
	 *            消息报文
	 * @return
	 */
	public static String sendMessage(MessageConfig config, String smsBody, String group, int priority)
	{
		String messageId = null;

		SimpleProducer producer = null;
		try
		{
			producer = ProducerPool.INSTANCE.borrowObject(config.getConfigKey());
			Message<String> message = new Message<String>();
			message.setProperty(PropertyOption.COMPRESS, "TRUE");
			message.setProperty(PropertyOption.GROUP_ID, group);
			producer.setPriority(priority);
			message.setBody(smsBody);
			messageId = producer.send(config.getTopic(), message);
			producer.commit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{

			if (producer != null)
			{
				ProducerPool.INSTANCE.returnObject(config.getConfigKey(), producer);
			}
		}

		return messageId;
	}



	/**
	 * Sends each string with the same Message instance, replacing only its body, then commits once
	 * after the loop. The individual message ids are discarded. The result is 0 when every send
	 * and the commit succeeded, and -1 when any of them threw; in that case the messages sent
	 * before the failure are not committed here.
	 */
	public static String sendMessage(MessageConfig config, List<String> list, String group, int priority)
	{
		SimpleProducer producer = null;
		String messageId = "0";
		CountDownLatch countDownLatch = new CountDownLatch(list.size());
		try
		{
			producer = ProducerPool.INSTANCE.borrowObject(config.getConfigKey());

			Message<String> message = new Message<String>();
			message.setProperty(PropertyOption.COMPRESS, "TRUE");
			message.setProperty(PropertyOption.GROUP_ID, group);
			producer.setPriority(priority);
			for (String msg : list)
			{
				message.setBody(msg);
				producer.send(config.getTopic(), message);

			}
			producer.commit();
		}
		catch (Exception e)
		{
			messageId = "-1";
			e.printStackTrace();
		}
		finally
		{
			if (producer != null)
			{
				ProducerPool.INSTANCE.returnObject(config.getConfigKey(), producer);

			}
			System.out.println(ProducerPool.INSTANCE.getCreatedCount() + "--"
					+ ProducerPool.INSTANCE.getBorrowedCount() + "--" + ProducerPool.INSTANCE.getReturnedCount() + "--"
					+ ProducerPool.INSTANCE.getDestroyedCount());
			countDownLatch.countDown();
		}

		return messageId;
	}
}
