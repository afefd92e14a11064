/*
 * Answers jBPM's user-info questions (display name, email, language and group members) from the
 * application's own user, person and group tables. Each lookup runs between prepareSession and
 * closeSession. prepareSession swaps in a session for company 1 and a fresh local entity manager,
 * and closeSession closes those and restores what the thread had before. Lookups start from the
 * TsafeUserDetail found by the entity id, whose person code leads to the person detail or the
 * email. Failures are rethrown as RuntimeException because the interface methods declare no
 * checked exceptions.
 */
package com.fp.bpmlib.task;

import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.commondb.PersistenceManager;
import com.fp.persistence.commondb.data.SessionData;
import com.fp.persistence.commondb.data.ThreadFacade;
import com.fp.persistence.commondb.helper.FormatDates;
import com.fp.persistence.pbpm.gene.TbpmGroupsUsers;
import com.fp.persistence.pcustomer.gene.TcustPersonAddress;
import com.fp.persistence.pcustomer.gene.TcustPersonDetail;
import com.fp.persistence.pcustomer.gene.TcustPersonDetailKey;
import com.fp.persistence.pgeneral.safe.TsafeUserDetail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;

import org.jbpm.services.task.impl.model.UserImpl;
import org.kie.api.task.model.Group;
import org.kie.api.task.model.OrganizationalEntity;
import org.kie.api.task.model.User;
import org.kie.internal.task.api.UserInfo;

/**
 * Implementacion interfaz UserInfo
 */
public class TaskUser implements UserInfo {

	/**
	 * Obtiene el nombre completo del nombre del usuario dado.
	 */
	@Override
	public String getDisplayName(OrganizationalEntity entity) {
		try {
			prepareSession();
			TsafeUserDetail tsud = TsafeUserDetail.find(
					PersistenceHelper.getEntityManager(), entity.getId());

			// The person detail is keyed by the person code plus the default expiry timestamp from
			// FormatDates.
			TcustPersonDetailKey key = new TcustPersonDetailKey(tsud.getPk()
					.getPersoncode(), FormatDates.getDefaultExpiryTimestamp());
			TcustPersonDetail pd = TcustPersonDetail.find(
					PersistenceHelper.getEntityManager(), key);

			return pd.getName();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			closeSession();
		}
	}

	/** Sesion del hilo (la de la peticion, si la hay) mientras TaskUser la reemplaza. */
	private static final ThreadLocal<Object[]> PREVIOUS = new ThreadLocal<>();

	/**
	 * Each lookup runs with company 1 in the thread session and a fresh local entity manager.
	 * Every caller closes the session in its finally block, which gives the thread its session
	 * back.
	 */
	private void prepareSession() {
		// There is one slot per thread, so each prepareSession must be followed by its
		// closeSession before the next prepareSession. A nested call would overwrite the saved
		// values.
		PREVIOUS.set(new Object[] {ThreadFacade.getSaveRequest(), PersistenceHelper.getEntityManager()});
		SessionData s = new SessionData();
		s.setCompany(1);
		ThreadFacade.setSaveRequest(s);

		PersistenceManager persistenceManager = PersistenceManager
				.getInstanceTest();
		PersistenceHelper.setEntityManager(persistenceManager
				.createEntityManagerLocal());

	}

	private void closeSession() {
		// The lookup's own session is closed before the saved request and entity manager are put
		// back.
		PersistenceHelper.closeSession();
		ThreadFacade.setSaveRequest((SessionData) PREVIOUS.get()[0]);
		PersistenceHelper.setEntityManager((EntityManager) PREVIOUS.get()[1]);
	}

	@Override
	public String getEmailForEntity(OrganizationalEntity entity) {
		try {

			prepareSession();

			TsafeUserDetail tsud = TsafeUserDetail.find(
					PersistenceHelper.getEntityManager(), entity.getId());
			// The email comes from the person's address records, found by the same person code.
			return TcustPersonAddress.getEmail(
					PersistenceHelper.getEntityManager(), tsud.getPk()
							.getPersoncode());
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			closeSession();
		}
	}

	@Override
	public String getLanguageForEntity(OrganizationalEntity entity) {
		try {

			
			prepareSession();
			TsafeUserDetail tsud = TsafeUserDetail.find(
					PersistenceHelper.getEntityManager(), entity.getId());

			TcustPersonDetailKey key = new TcustPersonDetailKey(tsud.getPk()
					.getPersoncode(), FormatDates.getDefaultExpiryTimestamp());
			TcustPersonDetail pd = TcustPersonDetail.find(
					PersistenceHelper.getEntityManager(), key);

			return pd.getLanguagecode();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			closeSession();
		}
	}

	@Override
	public Iterator<OrganizationalEntity> getMembersForGroup(Group group) {
		
		List<OrganizationalEntity> l = new ArrayList<OrganizationalEntity>();
		try {
			prepareSession();
			List<TbpmGroupsUsers> ldata = TbpmGroupsUsers
					.find(PersistenceHelper.getEntityManager(), group.getId());
			for (TbpmGroupsUsers obj : ldata) {
				// Each member is built only from the user code; no other user data is loaded.
				User user = new UserImpl(obj.getPk().getUsercode());
				l.add(user);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {

			closeSession();
		}

		return l.iterator();
	}

	@Override
	public boolean hasEmail(Group group) {
		// Every group is reported as having no email, whatever the group.
		return false;
	}

}
