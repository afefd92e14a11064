package com.fp.base.persistence.util.job;

import com.fp.armas.mail.ScheduleNotificacionCliente;
import com.fp.bpmlib.task.TaskCleaner;
import com.fp.common.logger.APPLogger;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.ejb.Schedule;
import javax.naming.InitialContext;
import javax.transaction.UserTransaction;

/**
 * Servicios del programa que corren en segundo plano, por codigo. Hace la parte del contenedor
 * EJB: llama al metodo @PostConstruct del bean, corre su metodo @Schedule en su horario y, al
 * detener el servicio, llama a su metodo @PreDestroy.
 */
public class ServiceManager {

	/** Aviso semanal de permisos por caducar (ScheduleNotificacionCliente). */
	public static final String NOTIFICACION = "NOTIFICACION";
	/** Limpieza de tareas cuyo flujo ya no existe (TaskCleaner), cada hora. */
	public static final String TASKCLEANER = "TASKCLEANER";

	/**
	 * One daemon thread runs every service, so runs never overlap and the thread does not keep the
	 * JVM alive.
	 */
	private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread thread = new Thread(r, "servicios");
		thread.setDaemon(true);
		return thread;
	});
	private static final Map<String, ScheduledFuture<?>> RUNNING = new ConcurrentHashMap<>();
	private static final Map<String, Object> BEANS = new ConcurrentHashMap<>();

	public ServiceManager() {
	}

	/**
	 * Inicia un servicio, si no corre ya.
	 */
	public synchronized void startService(String pCode) throws Exception {
		if (isRunning(pCode)) {
			return;
		}
		if (NOTIFICACION.equals(pCode)) {
			ScheduleNotificacionCliente bean = new ScheduleNotificacionCliente();
			call(bean, PostConstruct.class);
			BEANS.put(pCode, bean);
			Schedule schedule = ScheduleNotificacionCliente.class.getMethod("automaticaNotificacion").getAnnotation(Schedule.class);
			// The annotation's day, hour and minute set only the first run; after that it runs
			// every seven days at a fixed rate.
			RUNNING.put(pCode, EXECUTOR.scheduleAtFixedRate(bean::automaticaNotificacion, delay(schedule), TimeUnit.DAYS.toMillis(7),
					TimeUnit.MILLISECONDS));
		} else if (TASKCLEANER.equals(pCode)) {
			// First run an hour after start, then an hour after each run ends.
			RUNNING.put(pCode, EXECUTOR.scheduleWithFixedDelay(ServiceManager::cleanTasks, 1, 1, TimeUnit.HOURS));
		} else {
			throw new Exception("SERVICIO " + pCode + " NO EXISTE");
		}
	}

	public synchronized void stopService(String pCode) {
		// Stopping an unknown or already stopped code does nothing.
		ScheduledFuture<?> future = RUNNING.remove(pCode);
		if (future != null) {
			// false lets a run already in progress finish.
			future.cancel(false);
		}
		Object bean = BEANS.remove(pCode);
		if (bean != null) {
			// En el mismo hilo de las corridas: el bean se descarta cuando la corrida en curso termina.
			EXECUTOR.execute(() -> {
				try {
					call(bean, PreDestroy.class);
				} catch (Exception e) {
					APPLogger.getLogger().error(e, e);
				}
			});
		}
	}

	/**
	 * Llama los metodos del bean que llevan la anotacion (@PostConstruct, @PreDestroy), como el
	 * contenedor.
	 */
	private static void call(Object pBean, Class<? extends Annotation> pAnnotation) throws Exception {
		// Only methods declared on the bean's own class are called, not inherited ones.
		for (Method method : pBean.getClass().getDeclaredMethods()) {
			if (method.isAnnotationPresent(pAnnotation)) {
				method.setAccessible(true);
				method.invoke(pBean);
			}
		}
	}

	public boolean isRunning(String pCode) {
		return RUNNING.containsKey(pCode);
	}

	/**
	 * Milisegundos hasta la proxima corrida semanal de un @Schedule (dayOfWeek "Sat", hour, minute).
	 */
	private static long delay(Schedule pSchedule) {
		LocalDateTime now = LocalDateTime.now();
		// The day is matched by prefix, so "Sat" gives SATURDAY; a value that starts no day name
		// throws.
		DayOfWeek day = Arrays.stream(DayOfWeek.values()).filter(d -> d.name().startsWith(pSchedule.dayOfWeek().toUpperCase())).findFirst().get();
		LocalDateTime next = now.with(TemporalAdjusters.nextOrSame(day)).withHour(Integer.parseInt(pSchedule.hour()))
				.withMinute(Integer.parseInt(pSchedule.minute())).withSecond(0).withNano(0);
		// A time already passed today moves to next week; for example Saturday at 10:00 with hour
		// 9 gives the following Saturday 09:00.
		if (!next.isAfter(now)) {
			next = next.plusWeeks(1);
		}
		return Duration.between(now, next).toMillis();
	}

	/**
	 * Borra las tareas huerfanas en una transaccion JTA, la que TaskCleaner espera.
	 */
	private static void cleanTasks() {
		try {
			UserTransaction transaction = (UserTransaction) new InitialContext().lookup("java:comp/UserTransaction");
			transaction.begin();
			try {
				new TaskCleaner().deleteTasks();
				transaction.commit();
			} catch (Exception e) {
				// The exception is caught by the outer block, so the scheduled task never fails
				// and later runs go on.
				transaction.rollback();
				throw e;
			}
		} catch (Exception e) {
			APPLogger.getLogger().error(e, e);
		}
	}
}
