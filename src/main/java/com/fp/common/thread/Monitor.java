package com.fp.common.thread;

import com.fp.common.logger.APPLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Monitor.
 * 
 * El objectivo principal es sincronizar los ddiferentes threads.
 * 
 * Monitor(maxthreads) 
 * 				inicia con un numero maximo de threads a undar
 * addCounter() -> numthread
 * 				suma un thread a los en proceso
 * removeCounter(numthread) 
 * 				elimina un thread a los en proceso
 * finish()
 * 				espera a que todos los threads terminen para finalizar
 * 
 */

public class Monitor {

	private boolean stop=false;
	private Long count = 0L;
	private boolean available = true;
	private boolean end = true;
	
	protected Integer maxthreads = 0;
	private List<Integer> lmaxthreads;
	
	/**
	 * @param pMaxthreads
	 * @throws Exception
	 */
	public Monitor(Integer pMaxthreads) throws Exception{
		this.maxthreads = pMaxthreads;		
		lmaxthreads = new ArrayList<Integer>();
		// Thread numbers 1 to maxthreads start as free numbers handed out by addCounter.
		for(int i=1;i<=maxthreads;i++){
			lmaxthreads.add(i);
		}		
	}

	public synchronized void removeCounter(Integer pThreadNumber) throws Exception {  		
		if (!available) {
			wait();
		}
		try {
			available = false;
			this.count--; 
			
			// Finishing.
			lmaxthreads.add(pThreadNumber);
			
		}
		finally {			
			available = true;
			// Reaching zero running threads lets finish return.
			if (this.count<=0) end = true;
			notify();
		}  
	}    

	public synchronized Integer addCounter() throws Exception {  
		// Blocks while maxthreads threads are already counted.
		while (!available || count >= maxthreads) {
			wait();
		}
		Integer numthread = 0;
		try {
			
			available = false;
			count++;
			
			if (!lmaxthreads.isEmpty()) {
				// Hands out the first free number; 0 is returned when none is left.
				numthread = lmaxthreads.get(0);
				lmaxthreads.remove(0);
			}
			
		}
		finally {        
			available = true;
			end = false;
			notify(); 
		}
		return numthread;
	}    

	public synchronized void finish() throws Exception{  
		// end starts true, so finish returns at once if addCounter was never called.
		while (!end) {
			wait();  			
		}
		try {
			// print ending process.
			APPLogger.getLogger().info("Fin Prceso de Batch ");
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * @return the count
	 */
	public Long getCount() { 
		return count;
	}

	/**
	 * @return the stop
	 */
	public boolean isStop() {
		return stop;
	}

	/**
	 * @param stop the stop to set
	 */
	public void setStop(boolean stop) {
		this.stop = stop;
	}

}
