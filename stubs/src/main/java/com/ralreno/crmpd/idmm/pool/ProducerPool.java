package com.ralreno.crmpd.idmm.pool;

import com.ralreno.crmpd.idmm.SimpleProducer;

import org.apache.commons.pool2.BaseKeyedPooledObjectFactory;
import org.apache.commons.pool2.PooledObject;
import org.apache.commons.pool2.impl.DefaultPooledObject;
import org.apache.commons.pool2.impl.GenericKeyedObjectPool;

/**
 * Stand-in for the message middleware client's producer pool: a commons-pool2 keyed pool that
 * makes one SimpleProducer per borrowed slot of a ConfigKey.
 */
public class ProducerPool extends GenericKeyedObjectPool<ConfigKey, SimpleProducer> {

	public static final ProducerPool INSTANCE = new ProducerPool();

	private ProducerPool() {
		super(new BaseKeyedPooledObjectFactory<ConfigKey, SimpleProducer>() {
			@Override
			public SimpleProducer create(ConfigKey key) {
				return new SimpleProducer(key);
			}

			@Override
			public PooledObject<SimpleProducer> wrap(SimpleProducer producer) {
				return new DefaultPooledObject<SimpleProducer>(producer);
			}
		});
	}
}
