/*
 * Runs the standard query for the request, then walks the entity lists that query placed in the
 * response and attaches a display name to each record's additional info under the key "name". The
 * name comes from the person detail of a person code the record refers to. Job records also get a
 * formatted labor address under "addressaux". Each list has its own helper, and all helpers are
 * called after the query so the lists are already in the response. A missing list is skipped, and
 * a record without a person code gets a null name so the key is still present. Records are changed
 * in place, and the same request object is returned.
 */
package com.fp.person.rules.query;

import com.fp.bpm.query.Query;
import com.fp.dto.Response;
import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.commondb.helper.FormatDates;
import com.fp.persistence.pcustomer.company.TcustFamiliarlLink;
import com.fp.persistence.pcustomer.company.TcustLegalLink;
import com.fp.persistence.pcustomer.gene.TcustPersonAddress;
import com.fp.persistence.pcustomer.gene.TcustPersonAddressKey;
import com.fp.persistence.pcustomer.gene.TcustPersonDetail;
import com.fp.persistence.pcustomer.people.TcustPeopleJob;
import com.fp.persistence.pcustomer.people.TcustPeopleOtherAssets;
import com.fp.persistence.pcustomer.people.TcustPeopleTradereferences;
import com.fp.persistence.pcustomer.people.TcustPeopleVehicle;
import com.fp.persistence.pgeneral.gene.TgeneAccountRelationship;
import com.fp.persistence.pgeneral.gene.TgeneCompany;
import com.fp.persistence.pgeneral.gene.TgeneSolicitudeRelationship;
import com.fp.person.db.DataHelper;

import java.util.List;

public class PersonName extends QueryRule {

	/**
	 * Key for the resolved name in a record's additional info; every helper below writes under it.
	 */
	private String name = "name";
	private String expiratedesignation = "expiratedesignation";

	@Override
	public QueryRequest process(QueryRequest pQueryRequest) throws Exception {

		Response response = pQueryRequest.getResponse();
		Query qry = new Query();
		// Must run before the response is read, because this query fills the response with the
		// entity lists that the helpers enrich.
		qry.process(pQueryRequest);

		// complete legal link
		@SuppressWarnings("unchecked")
		List<Object> legallink = (List<Object>) response.get("TCUSTLEGALLINK");
		// complete familiar link
		@SuppressWarnings("unchecked")
		List<Object> familiarlink = (List<Object>) response.get("TCUSTFAMILIARLLINK");
		// complete gene company
		@SuppressWarnings("unchecked")
		List<Object> genecompany = (List<Object>) response.get("TGENECOMPANYLOV");
		// complete job
		@SuppressWarnings("unchecked")
		List<Object> jobs = (List<Object>) response.get("TCUSTPEOPLEJOB");
		// complete vehicles
		@SuppressWarnings("unchecked")
		List<Object> vehicles = (List<Object>) response.get("TCUSTPEOPLEVEHICLE");
		// complete other assets
		@SuppressWarnings("unchecked")
		List<Object> otherassets = (List<Object>) response.get("TCUSTPEOPLEOTHERASSETS");
		// complete trade references
		@SuppressWarnings("unchecked")
		List<Object> tradereferences = (List<Object>) response.get("TCUSTPEOPLETRADEREFERENCES");
		// complete solicitude relationship
		@SuppressWarnings("unchecked")
		List<Object> relationship = (List<Object>) response.get("TGENESOLICITUDERELATIONSHIP");
		// complete account relationship
		@SuppressWarnings("unchecked")
		List<Object> accountrelationship = (List<Object>) response.get("TGENEACCOUNTRELATIONSHIP");

		// Each helper returns at once on a null list, so entities this query did not return are
		// skipped without error.
		this.completeLegalLink(legallink);
		this.completeFamiliarlLink(familiarlink);
		this.completeGeneCompany(genecompany);
		this.completeJob(jobs);
		this.completeVehicles(vehicles);
		this.completeOtherAssets(otherassets);
		this.completeTradeReferences(tradereferences);
		this.completeSolicitudeRealtionShip(relationship);
		this.completeAccountRelationShip(accountrelationship);

		return pQueryRequest;

	}

	/**
	 * Resolves the linked person's name from the link person code in the primary key. Like the
	 * other helpers, it assumes every element is of its one entity type.
	 */
	private void completeLegalLink(List<Object> lDetail) throws Exception {
		// if lDetail is null return
		if (lDetail == null) {
			return;
		}
		for (Object obj : lDetail) {
			TcustLegalLink tcustLegalLink = (TcustLegalLink) obj;
			// linkpersoncode
			if (tcustLegalLink.getPk().getLinkpersoncode() != null) {
				// The returned detail is read with no null check, so every linked code must have a
				// detail row.
				TcustPersonDetail tcustPersonDetail = DataHelper.getInstance()
						.getTcustPersonDetail(tcustLegalLink.getPk().getLinkpersoncode());
				tcustLegalLink.addAddtionalInfo(this.name, tcustPersonDetail.getName());

			} else {
				tcustLegalLink.addAddtionalInfo(this.name, null);
			}

		}
	}

	/**
	 * Same pattern as legal links, applied to familiar links through the link person code in their
	 * primary key.
	 */
	private void completeFamiliarlLink(List<Object> lDetail) throws Exception {
		// if lDetail is null return
		if (lDetail == null) {
			return;
		}
		for (Object obj : lDetail) {
			TcustFamiliarlLink tcustFamiliarlLink = (TcustFamiliarlLink) obj;
			// linkpersoncode
			if (tcustFamiliarlLink.getPk().getLinkpersoncode() != null) {
				TcustPersonDetail tcustPersonDetail = DataHelper.getInstance()
						.getTcustPersonDetail(tcustFamiliarlLink.getPk().getLinkpersoncode());
				tcustFamiliarlLink.addAddtionalInfo(this.name, tcustPersonDetail.getName());

			} else {
				tcustFamiliarlLink.addAddtionalInfo(this.name, null);
			}

		}

	}

	/**
	 * Unlike the link entities, the person code here is a plain field of the company record, not
	 * part of its key.
	 */
	private void completeGeneCompany(List<Object> lDetail) throws Exception {
		// if lDetail is null return
		if (lDetail == null) {
			return;
		}
		for (Object obj : lDetail) {
			TgeneCompany tgeneCompany = (TgeneCompany) obj;
			if (tgeneCompany.getPersoncode() != null) {
				TcustPersonDetail tcustPersonDetail = DataHelper.getInstance()
						.getTcustPersonDetail(tgeneCompany.getPersoncode());
				tgeneCompany.addAddtionalInfo(this.name, tcustPersonDetail.getName());

			} else {
				tgeneCompany.addAddtionalInfo(this.name, null);
			}

		}

	}

	/**
	 * Adds two entries per job: the owner's name under "name" and the full labor address text
	 * under "addressaux".
	 */
	private void completeJob(List<Object> lDetail) throws Exception {
		// if lDetail is null return
		if (lDetail == null) {
			return;
		}
		for (Object obj : lDetail) {
			TcustPeopleJob tcustPeopleJob = (TcustPeopleJob) obj;
			// Only this helper checks for null elements; a null job gets neither key.
			if (tcustPeopleJob != null) {
				if (tcustPeopleJob.getPk().getPersoncode() != null) {
					TcustPersonDetail tcustPersonDetail = DataHelper.getInstance()
							.getTcustPersonDetail(tcustPeopleJob.getPk().getPersoncode());
					tcustPeopleJob.addAddtionalInfo(this.name, tcustPersonDetail.getName());

				} else {
					tcustPeopleJob.addAddtionalInfo(this.name, null);
				}

				// labor address
				if (tcustPeopleJob.getPk().getPersoncode() != null && tcustPeopleJob.getAddress() != null) {

					// The key is person code, the address number stored on the job, and the
					// default expiry timestamp, the same dateto value the other rules here use to
					// pick current rows.
					TcustPersonAddressKey tcustPersonAddressKey = new TcustPersonAddressKey(
							tcustPeopleJob.getPk().getPersoncode(), tcustPeopleJob.getAddress(),
							FormatDates.getDefaultExpiryTimestamp());
					TcustPersonAddress tcustPersonAddress = TcustPersonAddress
							.find(PersistenceHelper.getEntityManager(), tcustPersonAddressKey);

					// Stored under "addressaux", separate from the job's own address number.
					tcustPeopleJob.addAddtionalInfo("addressaux", DirectionFull.getFullAddress(tcustPersonAddress));

				} else {
					// Set to null when either the person code or the address number is missing, so
					// no lookup is made.
					tcustPeopleJob.addAddtionalInfo("addressaux", null);
				}
			}

		}

	}

	/**
	 * For a vehicle, the name is that of the pledged person; a vehicle with no pledged person code
	 * gets a null name.
	 */
	private void completeVehicles(List<Object> lDetail) throws Exception {
		// if lDetail is null return
		if (lDetail == null) {
			return;
		}
		for (Object obj : lDetail) {
			TcustPeopleVehicle tcustPeopleVehicle = (TcustPeopleVehicle) obj;
			if (tcustPeopleVehicle.getPledgedpersoncode() != null) {
				TcustPersonDetail tcustPersonDetail = DataHelper.getInstance()
						.getTcustPersonDetail(tcustPeopleVehicle.getPledgedpersoncode());
				tcustPeopleVehicle.addAddtionalInfo(this.name, tcustPersonDetail.getName());

			} else {
				tcustPeopleVehicle.addAddtionalInfo(this.name, null);
			}

		}

	}

	/**
	 * For other assets, the name is that of the mortgage person; no mortgage person code gives
	 * null.
	 */
	private void completeOtherAssets(List<Object> lDetail) throws Exception {
		// if lDetail is null return
		if (lDetail == null) {
			return;
		}
		for (Object obj : lDetail) {
			TcustPeopleOtherAssets tcustPeopleOtherAssets = (TcustPeopleOtherAssets) obj;
			if (tcustPeopleOtherAssets.getMortgagepersoncode() != null) {
				TcustPersonDetail tcustPersonDetail = DataHelper.getInstance()
						.getTcustPersonDetail(tcustPeopleOtherAssets.getMortgagepersoncode());
				tcustPeopleOtherAssets.addAddtionalInfo(this.name, tcustPersonDetail.getName());

			} else {
				tcustPeopleOtherAssets.addAddtionalInfo(this.name, null);
			}

		}

	}

	/**
	 * For trade references, the name is that of the trade person code.
	 */
	private void completeTradeReferences(List<Object> lDetail) throws Exception {
		// if lDetail is null return
		if (lDetail == null) {
			return;
		}
		for (Object obj : lDetail) {
			TcustPeopleTradereferences tcustPeopleTradereferences = (TcustPeopleTradereferences) obj;
			if (tcustPeopleTradereferences.getTradepersoncode() != null) {
				TcustPersonDetail tcustPersonDetail = DataHelper.getInstance()
						.getTcustPersonDetail(tcustPeopleTradereferences.getTradepersoncode());
				tcustPeopleTradereferences.addAddtionalInfo(this.name, tcustPersonDetail.getName());

			} else {
				tcustPeopleTradereferences.addAddtionalInfo(this.name, null);
			}

		}

	}

	/**
	 * For solicitude relationships, the name comes from the person code in the primary key.
	 */
	private void completeSolicitudeRealtionShip(List<Object> lDetail) throws Exception {
		// if lDetail is null return
		if (lDetail == null) {
			return;
		}
		for (Object obj : lDetail) {
			TgeneSolicitudeRelationship tgeneSolicitudeRelationship = (TgeneSolicitudeRelationship) obj;
			if (tgeneSolicitudeRelationship.getPk().getPersoncode() != null) {
				TcustPersonDetail tcustPersonDetail = DataHelper.getInstance()
						.getTcustPersonDetail(tgeneSolicitudeRelationship.getPk().getPersoncode());

				tgeneSolicitudeRelationship.addAddtionalInfo(this.name, tcustPersonDetail.getName());

			} else {
				tgeneSolicitudeRelationship.addAddtionalInfo(this.name, null);
			}

		}

	}

	/**
	 * For account relationships, the name comes from the person code in the primary key, as with
	 * solicitude relationships.
	 */
	private void completeAccountRelationShip(List<Object> lDetail) throws Exception {
		// if lDetail is null return
		if (lDetail == null) {
			return;
		}
		for (Object obj : lDetail) {
			TgeneAccountRelationship tgeneAccountRelationship = (TgeneAccountRelationship) obj;
			if (tgeneAccountRelationship.getPk().getPersoncode() != null) {
				TcustPersonDetail tcustPersonDetail = DataHelper.getInstance()
						.getTcustPersonDetail(tgeneAccountRelationship.getPk().getPersoncode());
				tgeneAccountRelationship.addAddtionalInfo(this.name, tcustPersonDetail.getName());

			} else {
				tgeneAccountRelationship.addAddtionalInfo(this.name, null);
			}

		}

	}

}
