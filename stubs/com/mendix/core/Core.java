// Stand-in for the Mendix runtime, which no registry serves: only what this project calls, kept in
// memory. Objects are stored by id on commit; a microflow or Java action "Module.Name" runs the
// class module.actions.Name.
package com.mendix.core;

import com.mendix.core.conf.Configuration;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.mendix.webui.CustomJavaAction;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class Core {
	private static final AtomicLong lastId = new AtomicLong();
	private static final Map<Long, IMendixObject> committed = new ConcurrentHashMap<>();
	private static final Configuration configuration = new Configuration();

	private Core() {
	}

	public static IContext createSystemContext() {
		return new IContext() {
		};
	}

	public static Configuration getConfiguration() {
		return configuration;
	}

	public static IMendixObject instantiate(IContext context, String entityName) {
		return new MendixObject(entityName, lastId.incrementAndGet());
	}

	/**
	 * The stand-in knows no inheritance: an entity is a subclass of itself alone.
	 */
	public static boolean isSubClassOf(String superClass, String type) {
		return superClass.equals(type);
	}

	public static void commit(IContext context, IMendixObject object) throws CoreException {
		committed.put(object.getId().toLong(), object);
	}

	public static IMendixObject retrieveId(IContext context, IMendixIdentifier id) throws CoreException {
		return committed.get(id.toLong());
	}

	public static void delete(IContext context, IMendixObject object) {
		committed.remove(object.getId().toLong());
	}

	/**
	 * Runs the action class for "Module.Name" through its constructor that takes the context and
	 * then the parameters' values.
	 */
	public static Object execute(IContext context, String name, Map<String, Object> params) throws CoreException {
		try {
			int dot = name.indexOf('.');
			Class<?> action = Class.forName(name.substring(0, dot).toLowerCase() + ".actions."
					+ name.substring(dot + 1));
			List<Object> args = new ArrayList<>();
			args.add(context);
			args.addAll(params.values());
			for (Constructor<?> constructor : action.getConstructors()) {
				if (constructor.getParameterCount() == args.size()) {
					return ((CustomJavaAction<?>) constructor.newInstance(args.toArray())).executeAction();
				}
			}
			throw new NoSuchMethodException(name);
		} catch (InvocationTargetException e) {
			throw new CoreException(e.getCause());
		} catch (Exception e) {
			throw new CoreException(e);
		}
	}

	private static class MendixObject implements IMendixObject {
		private final Map<String, Object> values = new HashMap<>();
		private final String type;
		private final long id;

		MendixObject(String type, long id) {
			this.type = type;
			this.id = id;
		}

		@Override
		public Object getValue(IContext context, String memberName) {
			return values.get(memberName);
		}

		@Override
		public void setValue(IContext context, String memberName, Object value) {
			values.put(memberName, value);
		}

		@Override
		public IMendixIdentifier getId() {
			return () -> id;
		}

		@Override
		public String getType() {
			return type;
		}
	}
}
