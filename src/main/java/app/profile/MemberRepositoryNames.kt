package app.profile

import app.organizations.persistence.MemberRepository
import app.welnetro.organizations.persistence.Member

/**
 * MemberRepository.insertMember under the name the profile code calls it by.
 */
internal suspend fun MemberRepository.saveMember(member: Member) = insertMember(member)

/**
 * MemberRepository.observeCurrentMember under the name the profile code calls it by.
 */
internal fun MemberRepository.observeMember() = observeCurrentMember()
